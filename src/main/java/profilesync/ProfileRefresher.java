package profilesync;

import android.content.Context;

import account.ServiceConstants;
import component.AccountSettingsProvider;
import profile.UserProfile;

/** Hands the account's kept profile to the app's profile service, which the screens show. */
public final class ProfileRefresher {
    private ProfileRefresher() {
    }

    public static void refresh(Context context) {
        UserProfile kept = AccountSettingsProvider.get(context, ServiceConstants.ACCOUNT).getProfile();
        if (kept != null) {
            AccountSettingsProvider.get(context, profile.ServiceConstants.PROFILE_SERVICE).getProfile().name = kept.displayName;
        }
    }
}
