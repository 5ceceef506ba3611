/*
 * Reads and writes one "enabled" flag in the private "sync_settings" preferences; each
 * ComponentFactory creation opens them.
 */
package syncsettings;

import android.content.Context;
import android.content.SharedPreferences;

import component.ComponentFactory;

/** Whether the app syncs with the server in the background ("sync_settings" preferences). */
public final class SyncSettingManager {
    public static final ComponentFactory<SyncSettingManager> KEY = new ComponentFactory<SyncSettingManager>() {
        @Override
        public SyncSettingManager create(Context context) {
            return new SyncSettingManager(context.getSharedPreferences("sync_settings", Context.MODE_PRIVATE));
        }
    };

    private final SharedPreferences preferences;

    SyncSettingManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * enabled is a boxed Boolean that putBoolean unboxes, so passing null throws
     * NullPointerException before anything is written.
     */
    public void setSyncEnabled(Boolean enabled) {
        preferences.edit().putBoolean("enabled", enabled).apply();
    }

    /**
     * Stays false until setSyncEnabled(true) has been stored.
     */
    public boolean isSyncEnabled() {
        return preferences.getBoolean("enabled", false);
    }
}
