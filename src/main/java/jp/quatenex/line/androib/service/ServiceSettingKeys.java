package jp.quatenex.line.androib.service;

import settings.SettingKey;

/** The switches of the app's services. */
public final class ServiceSettingKeys {
    public static final SettingKey.Factory SETTINGS = new SettingKey.Factory("SERVICE_SETTINGS");

    private ServiceSettingKeys() {
    }
}
