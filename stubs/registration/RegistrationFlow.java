package registration;

import android.content.Context;

import com.linecorp.line.registration.model.LoginType;

import registration.postprocess.RegistrationPostProcessTask;

/**
 * Stand-in for the registration flow (phone number check, login or sign-up), which is not rebuilt:
 * it registers the device at once as the primary device of a new account and runs the flow's end.
 */
public final class RegistrationFlow {
    private RegistrationFlow() {
    }

    public static void register(Context context) {
        new RegistrationPostProcessTask().execute(context, new LoginType.PrimaryDeviceLogin(true));
    }
}
