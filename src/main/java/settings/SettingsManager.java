/*
 * getInstance asks component.AccountSettingsProvider for the manager that the private FACTORY
 * builds, using the application context from AppHolder. Each value is stored as a string under the
 * key constant's name(), and getLong parses that string.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import component.ComponentFactory;

import jp.quatenex.line.androib.LineApplication;

import settingkeys.SettingKey;

/** The app's settings values, kept as text in the "setting" preferences under each key's name. */
public final class SettingsManager {
    private static final ComponentFactory<SettingsManager> FACTORY = new ComponentFactory<SettingsManager>() {
        @Override
        public SettingsManager create(Context context) {
            return new SettingsManager(context);
        }
    };

    private final SharedPreferences preferences;

    private SettingsManager(Context context) {
        this.preferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public static SettingsManager getInstance() {
        return component.AccountSettingsProvider.get(LineApplication.AppHolder.get(), FACTORY);
    }

    public String getString(Object database, SettingKey key, String defaultValue) {
        return preferences.getString(key.name(), defaultValue);
    }

    public void setString(Object database, SettingKey key, String value) {
        // apply writes to disk in the background, but getString and getLong in this process see
        // the new value at once.
        preferences.edit().putString(key.name(), value).apply();
    }

    public long getLong(SettingKey key, long defaultValue) {
        try {
            // If the key is missing or the text is rejected by parseLong, for example "4.2",
            // defaultValue is returned; "42" returns 42.
            return Long.parseLong(preferences.getString(key.name(), ""));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
