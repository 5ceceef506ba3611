/*
 * Exposes the same PROFILE_SETUP factory, so its keys start with "PROFILE_SETUP.".
 */
package setup;

import component.ComponentFactory;
import settings.SettingKey;

public final class ProfileSetupKey {
    public static final ComponentFactory<SettingKey> SETUP = SettingKey.PROFILE_SETUP;

    private ProfileSetupKey() {
    }
}
