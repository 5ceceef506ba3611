package app.login.check;

import android.content.Context;
import android.text.TextUtils;

import account.ServiceConstants;

import jp.quatenex.line.androib.service.ServiceTaskBase;

import locator.AccountSettingsProvider;

import profile.UserProfile;

import profilecache.ProfileCacheCleaner;

import profilesync.ProfileRefresher;

import settings.SettingKey;

import setup.ProfileSetupKey;

/**
 * Runs while profile setup is enabled and the stored profile has no display name. The context
 * field must be set before onTrigger or execute runs.
 */
public final class ProfileSetupCheck extends ServiceTaskBase.Task {
    public Context context;

    @Override
    public final void onTrigger(long time, Context context) {
        // The time and context arguments are unused; the check reads this.context. Once setup is
        // no longer needed, the next run is pushed to Long.MAX_VALUE.
        if (!isProfileSetupNeeded()) {
            long l = Long.MAX_VALUE;
            nextRunTime = l;
        }
    }

    @Override
    public final void execute() {
        Context context = this.context;
        // Checked again here because the state may have changed since onTrigger.
        if (!isProfileSetupNeeded()) {
            nextRunTime = Long.MAX_VALUE;
            return;
        }
        try {
            ServiceConstants.Outcome outcome = AccountSettingsProvider.get(context, ServiceConstants.ACCOUNT).check(ServiceConstants.Confidence.UNSURE);
            if (outcome instanceof ServiceConstants.Outcome.Failure) {
                throw ((ServiceConstants.Outcome.Failure) outcome).error;
            }
        } catch (Exception e) {
            // A failed profile sync is ignored; the stored profile is checked below.
        }
        UserProfile profile = AccountSettingsProvider.get(context, ServiceConstants.ACCOUNT).getProfile();
        if (profile == null || TextUtils.isEmpty(profile.displayName)) {
            // Check again in an hour.
            nextRunTime = System.currentTimeMillis() + 3600000L;
            return;
        }
        // Reached only with a non-empty display name. Once the setup flag is reset, no further run
        // is scheduled.
        ProfileRefresher.refresh(context);
        AccountSettingsProvider.get(context, ProfileSetupKey.SETUP).reset();
        ProfileCacheCleaner.clean(context);
        nextRunTime = Long.MAX_VALUE;
    }

    /**
     * True only when PROFILE_SETUP is enabled and the profile is null or its display name is
     * empty.
     */
    public final boolean isProfileSetupNeeded() {
        Context context = this.context;
        SettingKey profileSetup = AccountSettingsProvider.get(context, SettingKey.PROFILE_SETUP);
        UserProfile profile = AccountSettingsProvider.get(context, ServiceConstants.ACCOUNT).getProfile();
        boolean needed = false;
        if (profileSetup.isEnabled() && (profile == null || TextUtils.isEmpty(profile.displayName))) {
            needed = true;
        }
        return needed;
    }
}
