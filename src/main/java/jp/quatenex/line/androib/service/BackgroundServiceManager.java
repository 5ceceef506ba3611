/*
 * Stores one flag, "running", in the "background_service" preferences. KEY builds an instance from
 * a context, and the package-private constructor takes the preferences directly.
 */
package jp.quatenex.line.androib.service;

import android.content.Context;
import android.content.SharedPreferences;

import component.ComponentFactory;

/** Whether the app keeps a service running in the background to receive messages ("background_service" preferences). */
public final class BackgroundServiceManager {
    public static final ComponentFactory<BackgroundServiceManager> KEY = new ComponentFactory<BackgroundServiceManager>() {
        @Override
        public BackgroundServiceManager create(Context context) {
            return new BackgroundServiceManager(context.getSharedPreferences("background_service", Context.MODE_PRIVATE));
        }
    };

    private final SharedPreferences preferences;

    BackgroundServiceManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void update(Boolean running) {
        // running is unboxed for putBoolean, so passing null throws NullPointerException.
        preferences.edit().putBoolean("running", running).apply();
    }

    public boolean isRunning() {
        // Reads false until update has been called.
        return preferences.getBoolean("running", false);
    }
}
