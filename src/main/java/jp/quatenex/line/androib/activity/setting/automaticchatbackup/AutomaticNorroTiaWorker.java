/*
 * Runs the automatic chat backup as a one-off WorkManager job and queues the next run after each
 * one. doWork hands off to doWorkInternal, which skips the run when backup is off or no account
 * name is set. Otherwise it collects the main and Square database files and passes them to
 * doBackup. doBackup holds a process-wide mutex while it uploads the files one by one through the
 * drive backup server, and returns the files it skipped because the worker was stopped.
 * scheduleNext stores the next time, and schedule enqueues a delayed request that replaces any
 * pending one under WORK_NAME.
 */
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import component.AccountSettingsProvider;
import dbaccess.DatabaseType;
import drivebackup.DriveBackupServer;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import norrotia.DoBackupContinuation;
import norrotia.DoWorkContinuation;
import norrotia.DoWorkInternalContinuation;

import jp.quatenex.line.androib.db.bravodor.dao.BravoDorDao;
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey;

import kotlin.coroutines.Continuation;

/** Runs the automatic chat backup when it is due. */
public class AutomaticNorroTiaWorker extends CoroutineWorker {
    /**
     * schedule enqueues under this name with REPLACE and the view model cancels by it, so at most
     * one request under it is pending.
     */
    public static final String WORK_NAME = "AutomaticNorroTiaWorker";

    public static final Companion Companion = new Companion();
    /**
     * Static, so every worker instance in the process shares it and two runs cannot upload at
     * once.
     */
    private static final Mutex BACKUP_LOCK = MutexKt.Mutex(false);

    public AutomaticNorroTiaWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        return doWork$suspendImpl(this, continuation);
    }

    /**
     * Step 0 stores the worker and delegates; if doWorkInternal finishes without suspending, its
     * result is returned at once. On resumption, a failed result is rethrown and any other result
     * is returned.
     */
    public static Object doWork$suspendImpl(AutomaticNorroTiaWorker worker, Continuation<? super ListenableWorker.Result> continuation) {
        DoWorkContinuation c;
        if (continuation instanceof DoWorkContinuation && (((DoWorkContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (DoWorkContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new DoWorkContinuation(worker, continuation);
        }
        if (c.label == 0) {
            c.worker = worker;
            c.label = 1;
            return worker.doWorkInternal(c);
        }
        ResultKt.throwOnFailure(c.result);
        return c.result;
    }

    public Object doWorkInternal(Continuation<Object> continuation) {
        DoWorkInternalContinuation c;
        if (continuation instanceof DoWorkInternalContinuation && (((DoWorkInternalContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (DoWorkInternalContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new DoWorkInternalContinuation(this, (ContinuationImpl) continuation);
        }
        Context context = getApplicationContext();
        AutomaticNorroTiaManager manager = AccountSettingsProvider.get(context, AutomaticNorroTiaManager.KEY);
        Object result = c.result;
        if (c.label == 0) {
            // A disabled backup or a missing account counts as success, so WorkManager does not
            // retry, and no next run is queued from here.
            if (!manager.isEnabled() || manager.getGoogleAccountName() == null) {
                return ListenableWorker.Result.success();
            }
            List<BackupRequest> requests = new ArrayList<>();
            // databaseList() yields file names only; just the main and Square databases are kept,
            // each paired with its full path.
            for (String name : context.databaseList()) {
                if (name.equals(DatabaseType.MAIN.fileName) || name.equals(DatabaseType.SQUARE.fileName)) {
                    requests.add(new BackupRequest(name, context.getDatabasePath(name)));
                }
            }
            c.label = 1;
            result = doBackup$suspendImpl(this, requests, c);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        ResultKt.throwOnFailure(result);
        // The next run is queued even when some files were skipped.
        scheduleNext(context, manager);
        // An empty list means no file was skipped; any leftover file makes WorkManager retry the
        // job.
        return ((List<?>) result).isEmpty() ? ListenableWorker.Result.success() : ListenableWorker.Result.retry();
    }

    public static Object doBackup$suspendImpl(AutomaticNorroTiaWorker worker, List<BackupRequest> backups, Continuation<Object> continuation) {
        DoBackupContinuation c;
        if (continuation instanceof DoBackupContinuation && (((DoBackupContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (DoBackupContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new DoBackupContinuation(worker, (ContinuationImpl) continuation);
        }
        Object result = c.value;
        // Step 0 saves the arguments and takes the lock, then falls into step 1 to create the
        // pending list and the iterator. Later steps re-enter the loop after an upload has
        // suspended.
        switch (c.label) {
            case 0:
                c.worker = worker;
                c.backups = backups;
                c.session = BACKUP_LOCK;
                c.label = 1;
                // lock suspends until the mutex is free, and step 1 continues from there.
                if (c.session.lock(null, c) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            case 1:
                c.pending = new ArrayList();
                c.iterator = c.backups.iterator();
                break;
            default:
                ResultKt.throwOnFailure(result);
        }
        DriveBackupServer drive = AccountSettingsProvider.get(c.worker.getApplicationContext(), DriveBackupServer.KEY);
        String account = AccountSettingsProvider.get(c.worker.getApplicationContext(), AutomaticNorroTiaManager.KEY).getGoogleAccountName();
        while (c.iterator.hasNext()) {
            c.item = (BackupRequest) c.iterator.next();
            // Once the worker is stopped, this file and every later one go to pending without an
            // upload, so the run ends quickly and the non-empty list causes a retry.
            if (c.worker.isStopped()) {
                c.pending.add(c.item);
                continue;
            }
            c.label = 2;
            // The loop state lives in the continuation, so after this upload suspends, the resumed
            // call continues the same iterator.
            if (drive.upload(account, c.item.name, c.item.file, c) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        // Released only after the loop has ended.
        c.session.unlock(null);
        return c.pending;
    }

    public static void scheduleNext(Context context, AutomaticNorroTiaManager manager) {
        // The stored time comes from the schedule with jitter, and schedule reads it back from the
        // same key.
        BravoDorDao.setLong(GeneralKey.BACKUP_CHAT_NEXT_BACKUP_TIME_MILLIS, manager.getSchedule().calculateNextBackupTimeMillisWithJitter(context));
        schedule(WorkManager.getInstance(context), manager);
    }

    public static void schedule(WorkManager workManager, Object manager) {
        // The delay is never negative: a stored time 5000 ms ahead of now gives 5000 ms, while a
        // past time, or the 0 stored when backup is disabled, gives no delay.
        long delay = Math.max(0L, BravoDorDao.getLong(GeneralKey.BACKUP_CHAT_NEXT_BACKUP_TIME_MILLIS) - System.currentTimeMillis());
        // When carrier uploads are allowed any connection will do; otherwise the job waits for an
        // unmetered network. A null flag counts as not allowed.
        NetworkType networkType = Boolean.TRUE.equals(BravoDorDao.getBoolean(GeneralKey.BACKUP_CHAT_IS_UPLOAD_OVER_CARRIER_ALLOWED))
                ? NetworkType.CONNECTED : NetworkType.UNMETERED;
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(AutomaticNorroTiaWorker.class)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(networkType).build())
                .build();
        // REPLACE cancels a pending request under the same name, so rescheduling after a settings
        // change supersedes the old delay and constraint.
        workManager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request);
    }

    /**
     * One database file to upload, made of its name and its path.
     */
    public static final class BackupRequest {
        public final String name;
        public final File file;

        public BackupRequest(String name, File file) {
            this.name = name;
            this.file = file;
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
