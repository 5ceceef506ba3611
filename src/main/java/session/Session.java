/*
 * Returns the userId of the profile that AccountSettingsProvider gives for PROFILE_SERVICE, using
 * the application context from AppHolder.
 */
package session;

import component.AccountSettingsProvider;
import jp.quatenex.line.androib.LineApplication;
import profile.ServiceConstants;

public final class Session {
    private Session() {
    }

    public static String getUserId() {
        return AccountSettingsProvider.get(LineApplication.AppHolder.get(), ServiceConstants.PROFILE_SERVICE)
                .getProfile().userId;
    }
}
