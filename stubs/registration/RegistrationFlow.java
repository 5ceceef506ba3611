package registration;

import android.content.Context;

import com.linecorp.line.registration.model.LoginType;

import component.AccountSettingsProvider;

import registration.postprocess.RegistrationPostProcessTask;

import settings.SettingKey;

/** Stand-in for the registration flow (phone number check, login or sign-up), which is not rebuilt. */
public final class RegistrationFlow {
    private RegistrationFlow() {
    }

    public static void register(Context context) {
        // A new account's profile is still to be set up.
        AccountSettingsProvider.get(context, SettingKey.PROFILE_SETUP).setEnabled(true);
        new RegistrationPostProcessTask().execute(context, new LoginType.PrimaryDeviceLogin(true));
    }
}
