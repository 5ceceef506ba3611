package registration;

import android.content.Context;

import com.linecorp.line.registration.model.LoginType;

import component.AccountSettingsProvider;

import net.fenrivan.client.ServiceClientFactory;

import profileserver.ProfileServer;

import registration.postprocess.RegistrationPostProcessTask;

import settings.SettingKey;

import userprofile.data.UserProfile;

/** Stand-in for the registration flow (phone number check, login or sign-up), which is not rebuilt. */
public final class RegistrationFlow {
    private RegistrationFlow() {
    }

    public static void register(Context context) {
        // A new account's profile is still to be set up.
        AccountSettingsProvider.get(context, SettingKey.PROFILE_SETUP).setEnabled(true);
        String mid = ServiceClientFactory.getTalkServiceClient().getProfile().mid;
        AccountSettingsProvider.get(context, ProfileServer.KEY).putProfile(new UserProfile(mid, null, null));
        new RegistrationPostProcessTask().execute(context, new LoginType.PrimaryDeviceLogin(true));
    }
}
