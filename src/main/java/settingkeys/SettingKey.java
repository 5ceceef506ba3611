/*
 * The enum constants' name() values serve as SettingsManager's preference keys. SECONDARY_ACCOUNT
 * is a factory for SecondaryAccount, which reads a single boolean from the app's "settings"
 * preferences.
 */
package settingkeys;

import android.content.Context;
import android.content.SharedPreferences;

import component.ComponentFactory;

/** The keys of values kept by settings.SettingsManager. */
public enum SettingKey {
    APP_CALLHISTORY_TAB_BADGECOUNT,
    THEME_NEED_UPGRADE_TARGET_ID,
    THEME_NEED_UPGRADE_TARGET_VERSION;

    public static final ComponentFactory<SecondaryAccount> SECONDARY_ACCOUNT = new ComponentFactory<SecondaryAccount>() {
        @Override
        public SecondaryAccount create(Context context) {
            // Each create opens the private "settings" file, which settings.SettingKey also uses,
            // so keys from both share one store.
            return new SecondaryAccount(context.getSharedPreferences("settings", Context.MODE_PRIVATE));
        }
    };

    public static final class SecondaryAccount {
        private final SharedPreferences preferences;

        public SecondaryAccount(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public boolean isInvalidScheme() {
            // Returns false until something writes "SECONDARY_ACCOUNT".
            return preferences.getBoolean("SECONDARY_ACCOUNT", false);
        }
    }
}
