package app.upgrade;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import jp.quatenex.line.androib.db.bravodor.dao.BravoDorDao;
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey;
import servicelocator.AccountSettingsProvider;
import packagestate.PackageStateManager;
import upgrade.UpgradeTask;
import synctype.SyncType;
import sync.SyncManager;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SearchCacheUpgradeTask implements UpgradeTask {
    public final CoroutineScope scope;

    public SearchCacheUpgradeTask() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    @Override
    public final void runPreUpgrade(Context context) {
    }

    @Override
    public final void runUpgrade(Context context, SQLiteDatabase sQLiteDatabase) {
        // Overwrites the stored menu cache so that content saved by the previous version is not
        // read back.
        BravoDorDao.putString(GeneralKey.SEARCH_ENTRY_COLLECTION_MENU_CACHE_STORAGE_JSON, "");
    }

    @Override
    public final void runPostUpgrade(Context context) {
        PackageStateManager packageStateManager = AccountSettingsProvider.get(context, PackageStateManager.INSTANCE);
        // The package reset is launched on the IO scope and not awaited, so it may finish before
        // or after the SYNC_ALL request below.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncAllContinuation(packageStateManager, null));
        AccountSettingsProvider.get(context, SyncManager.INSTANCE).requestSync(SyncType.SYNC_ALL);
    }
}
