/*
 * Stores and reads sync times in the private "sync_times" preferences, using each LastSyncKey's
 * toString() as the preference name.
 */
package synctime;

import android.content.Context;
import android.content.SharedPreferences;

import component.ComponentFactory;

import syncstate.LastSyncKey;

/** The times (epoch milliseconds) of the app's syncs, in the "sync_times" preferences. */
public final class SyncTimeKeys {
    public static final ComponentFactory<SyncTimeKeys> CURRENT = new ComponentFactory<SyncTimeKeys>() {
        @Override
        public SyncTimeKeys create(Context context) {
            return new SyncTimeKeys(context.getSharedPreferences("sync_times", Context.MODE_PRIVATE));
        }
    };

    private final SharedPreferences preferences;

    SyncTimeKeys(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * LastSyncKey.INSTANCE writes under "last_sync". apply() makes the write asynchronous, but a
     * later getLong in the same process already sees it.
     */
    public void putLong(LastSyncKey key, long time) {
        preferences.edit().putLong(key.toString(), time).apply();
    }

    /**
     * Returns 0 when no time has been stored yet, so callers read 0 as "never synced".
     */
    public long getLong(LastSyncKey key) {
        return preferences.getLong(key.toString(), 0L);
    }
}
