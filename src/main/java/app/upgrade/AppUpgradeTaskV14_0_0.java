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

/** 14.0.0. */
public final class AppUpgradeTaskV14_0_0 implements UpgradeTask {
    @Override
    public void runPreUpgrade(Context context) {
    }

    @Override
    public void runUpgrade(Context context, SQLiteDatabase db) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> migrateSquareRecentlyJoinedMyMemberId(context, continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> migrateSquareRecentlyJoinedMyMemberDisplayName(context, continuation));
    }

    @Override
    public void runPostUpgrade(Context context) {
    }

    public final Object migrateSquareRecentlyJoinedMyMemberId(Object context, Continuation<? super Unit> continuation) {
        MigrateSquareMemberIdContinuation frame;
        if (continuation instanceof MigrateSquareMemberIdContinuation && (((MigrateSquareMemberIdContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (MigrateSquareMemberIdContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new MigrateSquareMemberIdContinuation(this, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.member = AccountSettingsProvider.get((Context) context, MessageCountBadge.KEY);
                frame.label = 1;
                result = frame.member.getString(MessageCountBadge.SQUARE_MEMBER_ID, frame);
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                String old = BravoDorDao.getString(GeneralKey.SQUARE_RECENTLY_JOINED_MY_MEMBER_ID);
                if (result != null || old == null) {
                    return Unit.INSTANCE;
                }
                frame.label = 2;
                if (frame.member.putString(MessageCountBadge.SQUARE_MEMBER_ID, old, frame) == suspended) {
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

    public final Object migrateSquareRecentlyJoinedMyMemberDisplayName(Object context, Continuation<? super Unit> continuation) {
        MigrateSquareDisplayNameContinuation frame;
        if (continuation instanceof MigrateSquareDisplayNameContinuation && (((MigrateSquareDisplayNameContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (MigrateSquareDisplayNameContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new MigrateSquareDisplayNameContinuation(this, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.member = AccountSettingsProvider.get((Context) context, MessageCountBadge.KEY);
                frame.label = 1;
                result = frame.member.getString(MessageCountBadge.SQUARE_MEMBER_DISPLAY_NAME, frame);
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                String old = BravoDorDao.getString(GeneralKey.SQUARE_RECENTLY_JOINED_MY_MEMBER_DISPLAY_NAME);
                if (result != null || old == null) {
                    return Unit.INSTANCE;
                }
                frame.label = 2;
                if (frame.member.putString(MessageCountBadge.SQUARE_MEMBER_DISPLAY_NAME, old, frame) == suspended) {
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
