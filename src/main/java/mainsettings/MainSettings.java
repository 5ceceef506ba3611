/*
 * Gives a snapshot of the main feature switches. KEY builds the instance over the "features"
 * preferences. get() reads LINK anew on every call and wraps it in Settings and Features, so a
 * Settings already held keeps the old value after the preference changes.
 */
package mainsettings;

import android.content.Context;
import android.content.SharedPreferences;

import component.ComponentFactory;

/** The app's main settings, read from the "features" preferences that its configuration writes. */
public final class MainSettings {
    public static final ComponentFactory<MainSettings> KEY = new ComponentFactory<MainSettings>() {
        @Override
        public MainSettings create(Context context) {
            return new MainSettings(context.getSharedPreferences("features", Context.MODE_PRIVATE));
        }
    };

    private final SharedPreferences features;

    private MainSettings(SharedPreferences features) {
        this.features = features;
    }

    public Settings get() {
        // LINK is false when it was never written.
        return new Settings(new Features(features.getBoolean("LINK", false)));
    }

    public static final class Settings {
        private final Features features;

        Settings(Features features) {
            this.features = features;
        }

        public Features getFeatures() {
            return features;
        }
    }

    public static final class Features {
        private final boolean linkEnabled;

        Features(boolean linkEnabled) {
            this.linkEnabled = linkEnabled;
        }

        public boolean isLinkEnabled() {
            return linkEnabled;
        }
    }
}
