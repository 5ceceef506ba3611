/*
 * Static helper that sets a long value on a mutable DataStore preferences object.
 */
package prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class PreferenceWriter {
    private PreferenceWriter() {
    }

    /**
     * Replaces any earlier value under the key.
     */
    public static void putLong(long value, MutablePreferences preferences, Preferences.Key<Long> key) {
        preferences.set(key, value);
    }
}
