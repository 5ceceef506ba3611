package prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/** Writes a value into preferences being edited. */
public final class PreferenceWriter {
    private PreferenceWriter() {
    }

    public static void putLong(long value, MutablePreferences preferences, Preferences.Key<Long> key) {
        preferences.set(key, value);
    }
}
