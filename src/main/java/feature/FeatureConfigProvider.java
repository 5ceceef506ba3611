/*
 * Reads feature switches from the preferences it is given; the Companion factory opens the
 * "feature_config" file in private mode. Each getConfig call returns a view that reads the
 * preferences again on every getter call. Values stored later are therefore seen without making a
 * new provider.
 */
package feature;

import android.content.Context;
import android.content.SharedPreferences;

import component.ComponentFactory;

/** The features the server turns on for this user, as last synced into the "feature_config" preferences. */
public final class FeatureConfigProvider {
    public static final ComponentFactory<FeatureConfigProvider> Companion = new ComponentFactory<FeatureConfigProvider>() {
        @Override
        public FeatureConfigProvider create(Context context) {
            return new FeatureConfigProvider(context.getSharedPreferences("feature_config", Context.MODE_PRIVATE));
        }
    };

    private final SharedPreferences preferences;

    FeatureConfigProvider(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Config getConfig() {
        return new Config();
    }

    public final class Config {
        public FeatureConfig getWalletTabConfig() {
            // A missing key reads as false, so the wallet tab stays off until a value is stored.
            return new FeatureConfig(preferences.getBoolean("wallet_tab_enabled", false));
        }
    }

    public static final class FeatureConfig {
        private final boolean enabled;

        FeatureConfig(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
