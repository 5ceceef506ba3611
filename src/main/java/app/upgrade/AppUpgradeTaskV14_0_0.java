/*
 * Upgrade task that copies two square-related values, the recently joined member id and display
 * name, from the old general key store into the message count badge settings. runUpgrade runs the
 * two migrations one after another, each in its own runBlocking call, member id first. Each
 * migration hands SingleStep.run the frame's state and result plus a block that starts
 * UpgradeSteps.migrateSquareKey. That step writes only when the new setting is unset and the old
 * value exists, so running it again leaves an existing value alone.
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

import messagebadge.MessageCountBadge;

import upgrade.UpgradeTask;

/** 14.0.0. */
public final class AppUpgradeTaskV14_0_0 implements UpgradeTask {
    @Override
    public void runPreUpgrade(Context context) {
    }

    @Override
    public void runUpgrade(Context context, SQLiteDatabase db) throws InterruptedException {
        // The second runBlocking starts only after the first returns; an exception from the member
        // id migration means the display name migration is never attempted.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> migrateSquareRecentlyJoinedMyMemberId(context, continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> migrateSquareRecentlyJoinedMyMemberDisplayName(context, continuation));
    }

    @Override
    public void runPostUpgrade(Context context) {
    }

    /**
     * A frame whose label has the sign bit set is a resumed call of this method; otherwise a new
     * frame wraps the caller's continuation.
     */
    public final Object migrateSquareRecentlyJoinedMyMemberId(Object context, Continuation<? super Unit> continuation) {
        MigrateSquareMemberIdContinuation frame;
        if (continuation instanceof MigrateSquareMemberIdContinuation && (((MigrateSquareMemberIdContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (MigrateSquareMemberIdContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new MigrateSquareMemberIdContinuation(this, (ContinuationImpl) continuation);
        }
        return SingleStep.run(frame.label, frame.result, () -> {
            // The label becomes 1 before the call, so a resumed frame is no longer read as the
            // starting state.
            frame.label = 1;
            return UpgradeSteps.migrateSquareKey((Context) context, MessageCountBadge.SQUARE_MEMBER_ID, GeneralKey.SQUARE_RECENTLY_JOINED_MY_MEMBER_ID, frame);
        });
    }

    /**
     * Same single-step pattern as the member id migration, using the display name keys.
     */
    public final Object migrateSquareRecentlyJoinedMyMemberDisplayName(Object context, Continuation<? super Unit> continuation) {
        MigrateSquareDisplayNameContinuation frame;
        if (continuation instanceof MigrateSquareDisplayNameContinuation && (((MigrateSquareDisplayNameContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (MigrateSquareDisplayNameContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new MigrateSquareDisplayNameContinuation(this, (ContinuationImpl) continuation);
        }
        return SingleStep.run(frame.label, frame.result, () -> {
            frame.label = 1;
            return UpgradeSteps.migrateSquareKey((Context) context, MessageCountBadge.SQUARE_MEMBER_DISPLAY_NAME, GeneralKey.SQUARE_RECENTLY_JOINED_MY_MEMBER_DISPLAY_NAME, frame);
        });
    }
}
