/*
 * A started service that, on each start command, runs its task list once on a new thread and then
 * stops itself for that start id. onCreate fills the list with a ProfileSetupCheck. Each task is
 * first given the current time and the service as context through onTrigger, and is executed only
 * if its nextRunTime has come.
 */
package jp.quatenex.line.androib.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import app.login.check.ProfileSetupCheck;

/** Runs the app's background tasks. */
public class ServiceTaskBase extends Service {

    public abstract static class Task {
        public long nextRunTime;

        public abstract void onTrigger(long time, android.content.Context context);

        public abstract void execute();
    }

    public final List<Task> tasks = new ArrayList<>();
    public Thread worker;

    @Override
    public void onCreate() {
        super.onCreate();
        ProfileSetupCheck profileSetupCheck = new ProfileSetupCheck();
        profileSetupCheck.context = this;
        tasks.add(profileSetupCheck);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start makes a new thread and overwrites worker. stopSelf(startId) stops the service
        // only if no later start has arrived in the meantime.
        worker = new Thread(() -> {
            long now = System.currentTimeMillis();
            for (Task task : tasks) {
                task.onTrigger(now, this);
                // nextRunTime is read after onTrigger, so the task can set it there. Example: a
                // value of 0 runs at once, while a time later than now skips execute for this
                // start.
                if (task.nextRunTime <= now) {
                    task.execute();
                }
            }
            stopSelf(startId);
        }, "ServiceTaskBase");
        worker.start();
        // The system does not restart the service if it is killed before the tasks finish.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
