/*
 * Upgrade task that, during the upgrade, starts a PackageResetCoroutine with the account's package
 * state settings and returns at once without waiting for it. The coroutine runs on the task's own
 * IO scope, so the upgrade goes on while the reset runs.
 */
package app.upgrade;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import component.AccountSettingsProvider;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import packagestate.PackageStateManager;

import upgrade.UpgradeTask;

/** 14.6.0. */
public final class AppUpgradeTaskV14_6_0 implements UpgradeTask {
    /**
     * Each task instance gets its own scope on the IO dispatcher; work launched here is not bound
     * to the runUpgrade call and may still run after it returns.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    @Override
    public void runPreUpgrade(Context context) {
    }

    @Override
    public void runUpgrade(Context context, SQLiteDatabase db) {
        // Fire and forget: nothing waits for this job, and its failures never reach runUpgrade's
        // caller.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PackageResetCoroutine(AccountSettingsProvider.get(context, PackageStateManager.INSTANCE), null));
    }

    @Override
    public void runPostUpgrade(Context context) {
    }
}
