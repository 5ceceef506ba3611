package settings;

import android.content.Context;
import android.content.SharedPreferences;

import component.ComponentFactory;

/**
 * One switch of the app's settings, kept in the "settings" preferences under its name: whether it
 * is enabled (off until set), whether it is active (on until set) and whether it is blocked (off
 * until set). reset() forgets what was set, so the switch is back to those defaults.
 */
public final class SettingKey {

    /** Profile setup, on while a new account has not finished setting up its profile. */
    public static final Factory PROFILE_SETUP = new Factory("PROFILE_SETUP");

    /** The general settings switch, which an app upgrade resets. */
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

    public boolean isActive() {
        return preferences.getBoolean(name + ".active", true);
    }

    public boolean isBlocked() {
        return preferences.getBoolean(name + ".blocked", false);
    }

    public void setEnabled(boolean enabled) {
        preferences.edit().putBoolean(name + ".enabled", enabled).apply();
    }

    public void reset() {
        preferences.edit().remove(name + ".enabled").remove(name + ".active").remove(name + ".blocked").apply();
    }

    /** Makes the switch of one name. */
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
