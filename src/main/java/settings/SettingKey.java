/*
 * Each key reads and writes three booleans, named by its name plus ".enabled", ".active" or
 * ".blocked". For example, PROFILE_SETUP uses "PROFILE_SETUP.enabled". Factory builds a key from a
 * context and the name it holds, for code that asks for ComponentFactory objects.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import component.ComponentFactory;

import protocol.AuthErrorType;

/** One switch of the app's settings, kept in the "settings" preferences under its name. */
public final class SettingKey {

    public static final Factory PROFILE_SETUP = new Factory("PROFILE_SETUP");

    public static final Factory FACTORY = new Factory("SETTINGS");

    private final SharedPreferences preferences;
    private final String name;

    public SettingKey(Context context, String name) {
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        this.name = name;
    }

    public boolean isEnabled() {
        return preferences.getBoolean(name + ".enabled", false);
    }

    /**
     * Defaults to true, unlike the other two flags, so a key that has never had an auth error
     * counts as active.
     */
    public boolean isActive() {
        return preferences.getBoolean(name + ".active", true);
    }

    public boolean isBlocked() {
        return preferences.getBoolean(name + ".blocked", false);
    }

    public void setEnabled(boolean enabled) {
        preferences.edit().putBoolean(name + ".enabled", enabled).apply();
    }

    public void onAuthError(AuthErrorType error) {
        // Both flags change in one edit. Active becomes false, and blocked is true only for
        // ACCOUNT_SUSPENDED, so any other error writes false and clears an earlier block.
        preferences.edit().putBoolean(name + ".active", false).putBoolean(name + ".blocked", error == AuthErrorType.ACCOUNT_SUSPENDED).apply();
    }

    public void reset() {
        // Removing all three entries restores the defaults: not enabled, active and not blocked.
        preferences.edit().remove(name + ".enabled").remove(name + ".active").remove(name + ".blocked").apply();
    }

    public static final class Factory extends ComponentFactory<SettingKey> {
        public final String name;

        public Factory(String name) {
            this.name = name;
        }

        @Override
        public SettingKey create(Context context) {
            return new SettingKey(context, name);
        }
    }
}
