/*
 * Schedules group syncing through WorkManager. start enqueues a unique job named GroupSyncWorker
 * that waits for a network connection. The worker syncs the "groups" target, records the finish
 * time in the group sync preferences, and sets the timeline custom list member info flag.
 */
package groupsyncwork;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import component.AccountSettingsProvider;
import groupsync.GroupSyncKeys;
import groupsyncprefs.GroupSyncPrefs;
import jp.quatenex.line.androib.db.bravodor.dao.BravoDorDao;
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey;
import sync.TalkSyncServer;

/** Starts the sync of the user's groups (and their members, which the timeline's custom lists need). */
public final class GroupSyncWorkerStarter {
    private final Context context;

    private GroupSyncWorkerStarter(Context context) {
        this.context = context;
    }

    public static GroupSyncWorkerStarter get(Context context) {
        // Builds a new starter on every call; it holds only the Context.
        return new GroupSyncWorkerStarter(context);
    }

    public void start() {
        // REPLACE cancels any pending or running job with the same name before enqueuing this one,
        // so repeated starts leave one job.
        WorkManager.getInstance(context).enqueueUniqueWork("GroupSyncWorker", ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(GroupSyncWorker.class)
                        .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build());
    }

    public static class GroupSyncWorker extends Worker {
        public GroupSyncWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
            super(context, parameters);
        }

        @NonNull
        @Override
        public Result doWork() {
            // Runs on WorkManager's background thread. If sync throws, the later steps are skipped
            // and WorkManager marks the work as failed.
            TalkSyncServer.INSTANCE.sync("groups");
            // Written only after sync returns, so it records when the last completed sync
            // finished.
            AccountSettingsProvider.get(getApplicationContext(), GroupSyncKeys.INSTANCE).preferences
                    .putLong(GroupSyncPrefs.PREF_KEY_LAST_GROUP_SYNC_TIME, System.currentTimeMillis());
            // Set on every run that gets past sync; the value sync returns is not checked.
            BravoDorDao.putBoolean(GeneralKey.TIMELINE_CUSTOM_LIST_MEMBER_INFOS_SETTED, true);
            // Reports success whenever this line is reached, so no retry is requested.
            return Result.success();
        }
    }
}
