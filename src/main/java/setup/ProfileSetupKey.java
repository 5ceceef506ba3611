package setup;

import component.ComponentFactory;
import settings.SettingKey;

/** The profile-setup switch, the one SettingKey.PROFILE_SETUP names. */
public final class ProfileSetupKey {
    public static final ComponentFactory<SettingKey> SETUP = SettingKey.PROFILE_SETUP;

    private ProfileSetupKey() {
    }
}
