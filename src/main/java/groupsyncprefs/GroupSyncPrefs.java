/*
 * Reads and writes long values in the given SharedPreferences and names one key, the last group
 * sync time.
 */
package groupsyncprefs;

import android.content.SharedPreferences;

/** The group sync's state, in preferences. */
public final class GroupSyncPrefs {
    public static final String PREF_KEY_LAST_GROUP_SYNC_TIME = "last_group_sync_time";

    private final SharedPreferences preferences;

    public GroupSyncPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public long getLong(String key) {
        // A key that was never written reads as 0.
        return preferences.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        // apply updates the in-memory value at once and writes to disk asynchronously.
        preferences.edit().putLong(key, value).apply();
    }
}
