package app.upgrade;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import auth.AuthState;

import component.AccountSettingsProvider;

import jp.quatenex.line.androib.db.bravodor.dao.BravoDorDao;
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.BuildersKt;

import settingsync.SettingSyncManager;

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
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                if (!AuthState.isLoggedIn()) {
                    return Unit.INSTANCE;
                }
                boolean enabled = !Boolean.FALSE.equals(BravoDorDao.getBoolean(GeneralKey.HOME_NOTIFICATION_ENABLED));
                frame.label = 1;
                if (AccountSettingsProvider.get((Context) context, SettingSyncManager.KEY).update(GeneralKey.HOME_NOTIFICATION_ENABLED, enabled, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
