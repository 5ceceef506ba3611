package app.upgrade;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import bravodor.bridge.BravoDorBridge;
import groupsync.GroupSyncKeys;
import groupsyncprefs.GroupSyncPrefs;
import groupsyncwork.GroupSyncWorkerStarter;
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey;
import servicelocator.AccountSettingsProvider;
import upgrade.UpgradeTask;

public final class GroupSyncUpgradeTask implements UpgradeTask {
    @Override
    public final void runPreUpgrade(Context context) {
    }

    @Override
    public final void runUpgrade(Context context, SQLiteDatabase sQLiteDatabase) {
        // Runs only while the custom list member info flag is unset. The last group sync time is
        // set to 0 before the worker starts, so the worker sees no earlier sync.
        if (!((BravoDorBridge) AccountSettingsProvider.get(context, BravoDorBridge.INSTANCE)).getBoolean(GeneralKey.TIMELINE_CUSTOM_LIST_MEMBER_INFOS_SETTED)) {
            AccountSettingsProvider.get(context, GroupSyncKeys.INSTANCE).preferences.putLong(GroupSyncPrefs.PREF_KEY_LAST_GROUP_SYNC_TIME, 0L);
            GroupSyncWorkerStarter.get(context).start();
        }
    }

    @Override
    public final void runPostUpgrade(Context context) {
    }
}
