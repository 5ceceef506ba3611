/*
 * Upgrade task that empties Glide's caches after the upgrade, with runPostUpgrade blocking until
 * the work is done. deleteAllCache gets the Glide instance and runs a DeleteAllCacheCoroutine with
 * it on the IO dispatcher. Once that returns, it clears Glide's memory cache. The instance is kept
 * in the frame so the second block can reach it after a suspension. The other two steps do
 * nothing.
 */
package app.upgrade;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bumptech.glide.Glide;

import continuations.SingleStep;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import upgrade.UpgradeTask;

/** 14.20.1. */
public final class AppUpgradeTaskV14_20_1 implements UpgradeTask {
    @Override
    public void runPreUpgrade(Context context) {
    }

    @Override
    public void runUpgrade(Context context, SQLiteDatabase db) {
    }

    @Override
    public void runPostUpgrade(Context context) {
        try {
            // runPostUpgrade declares no checked exception, so an interrupt is not rethrown; the
            // thread's interrupt flag is set again so later code can still see it.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> deleteAllCache(context, continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public final Object deleteAllCache(Object context, Continuation<? super Unit> continuation) {
        DeleteAllCacheContinuation frame;
        if (continuation instanceof DeleteAllCacheContinuation && (((DeleteAllCacheContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (DeleteAllCacheContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DeleteAllCacheContinuation(this, (ContinuationImpl) continuation);
        }
        return SingleStep.run(frame.label, frame.result, () -> {
            frame.cache = Glide.get((Context) context);
            frame.label = 1;
            // withContext suspends until the coroutine finishes on the IO dispatcher, so the
            // memory clear below follows it.
            return BuildersKt.withContext(Dispatchers.getIO(), new DeleteAllCacheCoroutine(frame.cache, null), frame);
        }, deleted -> {
            // Runs only after the IO step has completed.
            frame.cache.clearMemory();
            return Unit.INSTANCE;
        });
    }
}
