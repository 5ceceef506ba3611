/*
 * Backs the automatic backup settings screen, whose three LiveData fields hold the enabled flag,
 * the interval and the next backup time. Each setter first writes the new value to the settings
 * store or the general key table. It then calls scheduleOrCancelNextBackup so the queued work
 * matches the new value, and only after that publishes it. scheduleOrCancelNextBackup either
 * enqueues the next run through the worker or cancels it, then reads the next time back through
 * the repository. The methods are suspend state machines that keep their arguments in their
 * continuation so the arguments survive a suspension.
 */
package jp.quatenex.line.androib.activity.setting.automaticchatbackup;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.work.WorkManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import jp.quatenex.line.androib.db.bravodor.dao.BravoDorDao;
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey;
import norrotia.ScheduleOrCancelNextBackupContinuation;
import norrotia.SetBackupEnabledContinuation;
import norrotia.SetBackupIntervalContinuation;
import norrotia.SetUploadOverCarrierAllowedContinuation;

/** The automatic backup settings. */
public final class AutomaticNorroTiaSettingsViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion();
    /**
     * Compared with each nested call's return value to tell a suspension from a finished result.
     */
    private static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    public final AutomaticNorroTiaSettingsRepository repository;
    private final AutomaticNorroTiaManager manager;
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>();
    public final MutableLiveData<AutomaticNorroTiaInterval> interval = new MutableLiveData<>();
    public final MutableLiveData<Long> nextBackupTime = new MutableLiveData<>();

    /**
     * Seeds enabled and interval from the store; nextBackupTime stays empty until
     * scheduleOrCancelNextBackup runs.
     */
    public AutomaticNorroTiaSettingsViewModel(Application application) {
        super(application);
        repository = new AutomaticNorroTiaSettingsRepository(application);
        manager = repository.preferenceStore;
        enabled.setValue(manager.isEnabled());
        interval.setValue(AutomaticNorroTiaInterval.of(manager.getSchedule().getIntervalMillis()));
    }

    public Object setBackupEnabled(boolean enabled, Continuation<? super Unit> completion) {
        SetBackupEnabledContinuation c;
        // A set top bit of label marks this method's own continuation coming back after a
        // suspension; the bit is cleared and label then picks the step.
        if (completion instanceof SetBackupEnabledContinuation && (((SetBackupEnabledContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (SetBackupEnabledContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SetBackupEnabledContinuation(this, completion);
        }
        if (c.label == 0) {
            // Written before rescheduling, because scheduleOrCancelNextBackup reads
            // manager.isEnabled() to choose between enqueueing and cancelling.
            manager.setEnabled(enabled, null);
            // Kept in the continuation because the parameter is no longer available once the
            // method resumes at step 1.
            c.enabled = enabled;
            c.label = 1;
            if (scheduleOrCancelNextBackup(getApplication(), c) == SUSPENDED) {
                return SUSPENDED;
            }
        } else {
            ResultKt.throwOnFailure(c.result);
        }
        // Published only after rescheduling has finished, so observers see the new flag only once
        // its work has been queued or cancelled.
        this.enabled.setValue(c.enabled);
        return Unit.INSTANCE;
    }

    public Object setBackupInterval(AutomaticNorroTiaInterval interval, Continuation<? super Unit> completion) {
        SetBackupIntervalContinuation c;
        if (completion instanceof SetBackupIntervalContinuation && (((SetBackupIntervalContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (SetBackupIntervalContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SetBackupIntervalContinuation(this, completion);
        }
        // When a nested call finishes without suspending, step 0 falls through into step 1 and
        // step 1 into the default branch, so one uninterrupted call runs every step.
        switch (c.label) {
            case 0:
                // Stored before rescheduling, since the worker takes the next time from the
                // store's schedule.
                manager.setIntervalMillis(interval.intervalMillis);
                c.interval = interval;
                c.label = 1;
                if (scheduleOrCancelNextBackup(getApplication(), c) == SUSPENDED) {
                    return SUSPENDED;
                }
            case 1:
                ResultKt.throwOnFailure(c.result);
                c.label = 2;
                // Runs only after the new interval has been scheduled.
                if (repository.requestToDisableShouldNotifyAutoBackupIntervalIsChanged(c) == SUSPENDED) {
                    return SUSPENDED;
                }
            default:
                ResultKt.throwOnFailure(c.result);
        }
        this.interval.setValue(c.interval);
        return Unit.INSTANCE;
    }

    public Object setUploadOverCarrierAllowed(boolean allowed, Continuation<? super Unit> completion) {
        SetUploadOverCarrierAllowedContinuation c;
        if (completion instanceof SetUploadOverCarrierAllowedContinuation && (((SetUploadOverCarrierAllowedContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (SetUploadOverCarrierAllowedContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SetUploadOverCarrierAllowedContinuation(this, completion);
        }
        if (c.label == 0) {
            // The worker's schedule reads this key to choose its network constraint, so it must be
            // written before rescheduling.
            BravoDorDao.setBoolean(GeneralKey.BACKUP_CHAT_IS_UPLOAD_OVER_CARRIER_ALLOWED, allowed);
            c.label = 1;
            // Returns the nested call's result directly: either the suspension marker or Unit.
            return scheduleOrCancelNextBackup(getApplication(), c);
        }
        ResultKt.throwOnFailure(c.result);
        return Unit.INSTANCE;
    }

    public Object scheduleOrCancelNextBackup(Context context, Continuation<? super Unit> completion) {
        ScheduleOrCancelNextBackupContinuation c;
        if (completion instanceof ScheduleOrCancelNextBackupContinuation && (((ScheduleOrCancelNextBackupContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (ScheduleOrCancelNextBackupContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ScheduleOrCancelNextBackupContinuation(this, (ContinuationImpl) completion);
        }
        Object result = c.result;
        if (c.label == 0) {
            // When enabled, scheduleNext stores a new next time and enqueues the unique work. When
            // disabled, the stored time becomes 0 and the unique work is cancelled, so no queued
            // run fires.
            if (manager.isEnabled()) {
                AutomaticNorroTiaWorker.scheduleNext(context, manager);
            } else {
                BravoDorDao.setLong(GeneralKey.BACKUP_CHAT_NEXT_BACKUP_TIME_MILLIS, 0L);
                WorkManager.getInstance(context).cancelUniqueWork(AutomaticNorroTiaWorker.WORK_NAME);
            }
            c.label = 1;
            // Read only after the write above has happened.
            result = repository.getNextBackupTimeMillis(c);
            if (result == SUSPENDED) {
                return SUSPENDED;
            }
        }
        ResultKt.throwOnFailure(result);
        // The result must be a Long, and setValue requires the main thread, so the caller must
        // resume here on it.
        nextBackupTime.setValue((Long) result);
        return Unit.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
