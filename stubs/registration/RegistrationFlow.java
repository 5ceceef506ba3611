package registration;

import android.content.Context;

import com.linecorp.line.registration.model.LoginType;

import registration.postprocess.RegistrationPostProcessTask;

/** Stand-in for the registration flow (phone number check, login or sign-up), which is not rebuilt. */
public final class RegistrationFlow {
    private RegistrationFlow() {
    }

    public static void register(Context context) {
        new RegistrationPostProcessTask().execute(context, new LoginType.PrimaryDeviceLogin(true));
    }
}
