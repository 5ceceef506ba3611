/*
 * Upgrade task that, after the upgrade, syncs the home notification enabled flag to settings sync
 * when the user is logged in. runPostUpgrade blocks until the step is done, and the step is
 * delegated to UpgradeSteps.syncIfLoggedIn through SingleStep.run.
 */
package app.upgrade;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import continuations.SingleStep;

import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.BuildersKt;

import upgrade.UpgradeTask;

/** 26.2.0. */
public final class AppUpgradeTaskV26_2_0 implements UpgradeTask {
    @Override
    public void runPreUpgrade(Context context) {
    }

    @Override
    public void runUpgrade(Context context, SQLiteDatabase db) {
    }

    @Override
    public void runPostUpgrade(Context context) {
        try {
            // An interrupt is not rethrown; the thread's interrupt flag is set again because
            // runPostUpgrade declares no checked exception.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> syncHomeNotificationSettingsIfLoggedIn(context, continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public final Object syncHomeNotificationSettingsIfLoggedIn(Object context, Continuation<? super Unit> continuation) {
        SyncHomeNotificationContinuation frame;
        if (continuation instanceof SyncHomeNotificationContinuation && (((SyncHomeNotificationContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SyncHomeNotificationContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SyncHomeNotificationContinuation(this, (ContinuationImpl) continuation);
        }
        return SingleStep.run(frame.label, frame.result, () -> {
            frame.label = 1;
            // The label becomes 1 before the call, so a resumed frame is no longer read as the
            // starting state.
            return UpgradeSteps.syncIfLoggedIn((Context) context, GeneralKey.HOME_NOTIFICATION_ENABLED, frame);
        });
    }
}
