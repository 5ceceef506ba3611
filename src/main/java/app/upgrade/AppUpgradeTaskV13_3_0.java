/*
 * Upgrade task whose only work rebuilds the full-text search database. runUpgrade blocks the
 * calling thread until recreateFtsDB finishes. recreateFtsDB creates an FtsHelper, awaits its
 * recreate call and then closes the helper. The helper is kept in the frame so that close can
 * still be reached after a resumed suspension. The pre- and post-upgrade steps do nothing.
 */
package app.upgrade;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import fts.FtsHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.BuildersKt;

import upgrade.UpgradeTask;

/** 13.3.0. */
public final class AppUpgradeTaskV13_3_0 implements UpgradeTask {
    @Override
    public void runPreUpgrade(Context context) {
    }

    @Override
    public void runUpgrade(Context context, SQLiteDatabase db) throws InterruptedException {
        // runBlocking makes this step synchronous; an interrupt while waiting reaches the caller
        // as InterruptedException, which runUpgrade declares.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> recreateFtsDB(context, continuation));
    }

    @Override
    public void runPostUpgrade(Context context) {
    }

    /**
     * Takes the context as Object and casts it to Context; returns Unit, or the suspension marker
     * when recreate suspends.
     */
    public final Object recreateFtsDB(Object context, Continuation<? super Unit> continuation) {
        RecreateFtsDbContinuation frame;
        if (continuation instanceof RecreateFtsDbContinuation && (((RecreateFtsDbContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (RecreateFtsDbContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RecreateFtsDbContinuation(this, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // State 0 starts the rebuild and state 1 is the resume after it suspended; both then reach
        // the close below.
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.ftsHelper = new FtsHelper((Context) context);
                frame.label = 1;
                if (frame.ftsHelper.recreate(frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Runs only when recreate completes normally; a failure rethrown by throwOnFailure leaves
        // this step out.
        frame.ftsHelper.close();
        return Unit.INSTANCE;
    }
}
