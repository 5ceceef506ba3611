package features;

import settings.SettingKey;

/** Features that the app turns on with a switch of its settings. */
public final class FeatureKeys {
    public static final SettingKey.Factory FACTORY = new SettingKey.Factory("WHATS_NEW");

    private FeatureKeys() {
    }
}
