/*
 * Holds one SettingKey.Factory, built with "WHATS_NEW", as a static constant of a class that
 * cannot be instantiated.
 */
package features;

import settings.SettingKey;

public final class FeatureKeys {
    public static final SettingKey.Factory FACTORY = new SettingKey.Factory("WHATS_NEW");

    private FeatureKeys() {
    }
}
