/*
 * Starts a sync of one kind with TalkSyncServer and records the long it returns in the private
 * "sync" preferences, keyed by the kind.
 */
package sync;

import android.content.Context;
import android.content.SharedPreferences;

import component.ComponentFactory;

import synctype.SyncType;

/** Syncs the account's data with the talk server and keeps the revision each sync reached. */
public final class SyncManager {
    public static final ComponentFactory<SyncManager> INSTANCE = new ComponentFactory<SyncManager>() {
        @Override
        public SyncManager create(Context context) {
            return new SyncManager(context.getSharedPreferences("sync", Context.MODE_PRIVATE));
        }
    };

    private final SharedPreferences preferences;

    SyncManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void requestSync(SyncType type) {
        // The key is the enum's name, so SYNC_ALL is stored under "SYNC_ALL". apply() writes to
        // disk in the background.
        preferences.edit().putLong(type.name(), TalkSyncServer.INSTANCE.sync(type.name())).apply();
    }
}
