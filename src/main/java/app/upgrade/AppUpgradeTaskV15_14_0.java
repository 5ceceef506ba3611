/*
 * Upgrade task that, during the upgrade, launches a DropAlbumTablesCoroutine on its own IO scope
 * and returns at once without waiting for it.
 */
package app.upgrade;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import upgrade.UpgradeTask;

/** 15.14.0. */
public final class AppUpgradeTaskV15_14_0 implements UpgradeTask {
    /**
     * Each instance has its own IO scope; the launched work is not bound to runUpgrade and its
     * failures do not reach the caller.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    @Override
    public void runPreUpgrade(Context context) {
    }

    @Override
    public void runUpgrade(Context context, SQLiteDatabase db) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DropAlbumTablesCoroutine(2, null));
    }

    @Override
    public void runPostUpgrade(Context context) {
    }
}
