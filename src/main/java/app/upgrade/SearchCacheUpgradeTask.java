package app.upgrade;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import coroutines.CoroutineContexts;
import coroutines.CoroutineScopes;
import coroutines.CoroutineUtils;
import jp.quatenex.line.androib.db.bravodor.dao.BravoDorDao;
import jp.quatenex.line.androib.db.bravodor.dao.BravoDorKeys;
import scopes.ScopeWrapper;
import servicelocator.AccountSettingsProvider;
import packagestate.PackageStateManager;
import upgrade.UpgradeTask;
import synctype.SyncType;
import sync.SyncManager;
import scheduling.IoScheduler;
import scheduling.SchedulerDispatcher;

public final class SearchCacheUpgradeTask implements UpgradeTask {
    public final ScopeWrapper scope;

    public SearchCacheUpgradeTask() {
        SchedulerDispatcher defaultDispatcher = CoroutineContexts.DEFAULT;
        scope = CoroutineScopes.createScope(IoScheduler.INSTANCE);
    }

    @Override
    public final void runPreUpgrade(Context context) {
    }

    @Override
    public final void runUpgrade(Context context, SQLiteDatabase sQLiteDatabase) {
        // Overwrites the stored menu cache so that content saved by the previous version is not
        // read back.
        BravoDorDao.putString(BravoDorKeys.SEARCH_ENTRY_COLLECTION_MENU_CACHE_STORAGE_JSON, "");
    }

    @Override
    public final void runPostUpgrade(Context context) {
        PackageStateManager packageStateManager = AccountSettingsProvider.get(context, PackageStateManager.INSTANCE);
        // The package reset is launched on the IO scope and not awaited, so it may finish before
        // or after the SYNC_ALL request below.
        CoroutineUtils.launch(this.scope, null, null, new SyncAllContinuation(packageStateManager, null), 3);
        AccountSettingsProvider.get(context, SyncManager.INSTANCE).requestSync(SyncType.SYNC_ALL);
    }
}
