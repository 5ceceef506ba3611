/*
 * Holds the SettingKey factory for the SERVICE_SETTINGS group; cannot be instantiated.
 */
package jp.quatenex.line.androib.service;

import settings.SettingKey;

public final class ServiceSettingKeys {
    public static final SettingKey.Factory SETTINGS = new SettingKey.Factory("SERVICE_SETTINGS");

    private ServiceSettingKeys() {
    }
}
