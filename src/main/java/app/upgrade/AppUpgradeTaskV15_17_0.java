/*
 * Upgrade task that moves the message count badge type from an integer in the old general key
 * store to a string in the account badge settings, with runUpgrade blocking until done. The state
 * machine first reads the new string. It then writes BADGE_TYPES at the old index only when no new
 * string exists and the old integer is a valid index. The badge settings object is kept in the
 * frame so the write can happen after a resumed read.
 */
package app.upgrade;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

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

import messagebadge.MessageCountBadge;

import upgrade.UpgradeTask;

/** 15.17.0. */
public final class AppUpgradeTaskV15_17_0 implements UpgradeTask {
    /**
     * Indexed by the old stored integer: 0 becomes "NUMBER", 1 "DOT" and 2 "NONE".
     */
    static final String[] BADGE_TYPES = {"NUMBER", "DOT", "NONE"};

    @Override
    public void runPreUpgrade(Context context) {
    }

    @Override
    public void runUpgrade(Context context, SQLiteDatabase db) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> migrateMessageCountBadgeType(context, continuation));
    }

    @Override
    public void runPostUpgrade(Context context) {
    }

    public final Object migrateMessageCountBadgeType(Object context, Continuation<? super Unit> continuation) {
        MigrateMessageCountBadgeContinuation frame;
        if (continuation instanceof MigrateMessageCountBadgeContinuation && (((MigrateMessageCountBadgeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (MigrateMessageCountBadgeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new MigrateMessageCountBadgeContinuation(this, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.badge = AccountSettingsProvider.get((Context) context, MessageCountBadge.KEY);
                frame.label = 1;
                result = frame.badge.getString(MessageCountBadge.BADGE_TYPE, frame);
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                // -1 is the default when no old value is stored; it fails the range check below,
                // so nothing is written.
                int old = BravoDorDao.getInt(GeneralKey.MESSAGE_COUNT_BADGE_TYPE, -1);
                // For example, no new value and old 1 writes "DOT"; old 3 or -1 writes nothing;
                // any existing new string is left alone.
                if (result != null || old < 0 || old >= BADGE_TYPES.length) {
                    return Unit.INSTANCE;
                }
                // The label moves to 2 before the write so that a suspended putString resumes at
                // the final state.
                frame.label = 2;
                if (frame.badge.putString(MessageCountBadge.BADGE_TYPE, BADGE_TYPES[old], frame) == suspended) {
                    return suspended;
                }
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
