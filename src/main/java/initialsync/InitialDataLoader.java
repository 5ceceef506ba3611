/*
 * Asks the sync component for a context to run a full sync, using SyncManager.INSTANCE looked up
 * through AccountSettingsProvider.
 */
package initialsync;

import android.content.Context;

import component.AccountSettingsProvider;

import sync.SyncManager;

import synctype.SyncType;

public final class InitialDataLoader {
    private InitialDataLoader() {
    }

    public static void load(Context context) {
        AccountSettingsProvider.get(context, SyncManager.INSTANCE).requestSync(SyncType.SYNC_ALL);
    }
}
