package features;

import settings.SettingKey;

/** Features that the app turns on with a switch of its settings. */
public final class FeatureKeys {
    /** The "what's new" notice of a new version; off until switched on. */
    public static final SettingKey.Factory FACTORY = new SettingKey.Factory("WHATS_NEW");

    private FeatureKeys() {
    }
}
