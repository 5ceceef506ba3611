package jp.quatenex.line.androib.activity.setting.automaticchatbackup;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.CoroutineWorker;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import jp.quatenex.line.androib.db.bravodor.dao.BravoDorDao;
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey;

import kotlin.coroutines.Continuation;

/** Runs the automatic chat backup when it is due. */
public class AutomaticNorroTiaWorker extends CoroutineWorker {
    public static final String WORK_NAME = "AutomaticNorroTiaWorker";

    public static final Companion Companion = new Companion();

    public AutomaticNorroTiaWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        return doWork$suspendImpl(this, continuation);
    }

    public static Object doWork$suspendImpl(AutomaticNorroTiaWorker worker, Continuation<? super ListenableWorker.Result> continuation) {
        return ListenableWorker.Result.failure();
    }

    /**
     * Schedules the next run at the stored next backup time, in place of any run already
     * scheduled. It waits for a network, an unmetered one unless uploads over the mobile network
     * are allowed. manager is the automatic backup manager that asks for the run.
     */
    public static void schedule(WorkManager workManager, Object manager) {
        long delay = Math.max(0L, BravoDorDao.getLong(GeneralKey.BACKUP_CHAT_NEXT_BACKUP_TIME_MILLIS) - System.currentTimeMillis());
        NetworkType networkType = Boolean.TRUE.equals(BravoDorDao.getBoolean(GeneralKey.BACKUP_CHAT_IS_UPLOAD_OVER_CARRIER_ALLOWED))
                ? NetworkType.CONNECTED : NetworkType.UNMETERED;
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(AutomaticNorroTiaWorker.class)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(networkType).build())
                .build();
        workManager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
