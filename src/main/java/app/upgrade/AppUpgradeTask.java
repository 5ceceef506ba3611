package app.upgrade;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.linecorp.line.home.services.synchronization.HomeServicesSyncWorker;
import com.linecorp.line.home.services.synchronization.SyncMode;

import actions.ActionKeys;
import cache.CacheKeys;
import chatcount.ChatCountCoroutine;
import chatcount.ChatCountStore;
import chatservice.ServiceKeys;
import features.FeatureKeys;
import jp.quatenex.line.androib.Bootstrap;
import jp.quatenex.line.androib.db.bravodor.dao.BravoDorDao;
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey;
import jp.quatenex.line.androib.service.ServiceSettingKeys;
import jp.quatenex.line.androib.talkop.analysis.OperationProcessingStatisticsUtsEventSenderWorker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import servicelocator.AccountSettingsProvider;
import settings.SettingKey;
import syncstate.LastSyncKey;
import synctime.SyncTimeKeys;
import upgrade.UpgradeTask;

public final class AppUpgradeTask implements UpgradeTask {
    @Override
    public final void runUpgrade(Context context, SQLiteDatabase sQLiteDatabase) throws InterruptedException {
        AccountSettingsProvider.get(context, SettingKey.FACTORY).reset();
        // Stores the current wall-clock time, in epoch milliseconds, as the last sync time.
        AccountSettingsProvider.get(context, SyncTimeKeys.CURRENT).putLong(LastSyncKey.INSTANCE, System.currentTimeMillis());
        final ChatCountStore chatCountStore = AccountSettingsProvider.get(context, ChatCountStore.INSTANCE);
        // Throws NullPointerException here if the store lookup returned null.
        chatCountStore.getClass();
        // Blocks the calling thread until the chat count work finishes, so the chat service sync
        // below starts only after it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ChatCountCoroutine(chatCountStore, null));
        AccountSettingsProvider.get(context, ServiceKeys.CHAT_SERVICE).get().sync();
    }

    @Override
    public final void runPostUpgrade(Context context) {
        SyncMode syncMode = SyncMode.FORCED;
        syncMode.getClass();
        HomeServicesSyncWorker.Starter.start(context, syncMode, false);
        OperationProcessingStatisticsUtsEventSenderWorker.Starter.start(context);
        // The follow-up action runs only while the feature flag is enabled.
        if (AccountSettingsProvider.get(context, FeatureKeys.FACTORY).isEnabled()) {
            AccountSettingsProvider.get(context, ActionKeys.FACTORY).invoke();
        }
    }

    @Override
    public final void runPreUpgrade(Context context) {
        // Any exception from the bootstrap task is ignored, so the cache clear and flag updates
        // below still run.
        try {
            Bootstrap.TASK.run();
        } catch (Exception e) {
            // ignored
        }
        AccountSettingsProvider.get(context, CacheKeys.MAIN).clear();
        BravoDorDao.putBoolean(GeneralKey.MORE_MENU_INFO_NEED_UPDATE, true);
        AccountSettingsProvider.get(context, ServiceSettingKeys.SETTINGS).setEnabled(false);
    }
}
