/*
 * Builds, for the context its factory receives, readers over two private preferences files:
 * "wallet" holds the badge flag, and "account" is shared by the profile and account readers.
 * isBadgeTarget takes the stored region code through AccountProvider and looks it up in
 * WalletTabFragment's country set. The badge flag is read and written separately through
 * BadgeState. Profile and Account are built afresh from preferences on each call.
 */
package com.linecorp.wallet;

import android.content.Context;
import android.content.SharedPreferences;

import component.ComponentFactory;

/** Whether the wallet has news for the user. */
public final class WalletBadgeState {
    /**
     * Key for AccountSettingsProvider.get, which keeps the first instance per application; create
     * itself makes a new one on every call.
     */
    public static final ComponentFactory<WalletBadgeState> FACTORY = new ComponentFactory<WalletBadgeState>() {
        @Override
        public WalletBadgeState create(Context context) {
            return new WalletBadgeState(context);
        }
    };

    public final Context context;
    public final BadgeState badgeState;
    public final ProfileProvider profileProvider;
    public final AccountProvider accountProvider;

    WalletBadgeState(Context context) {
        this.context = context;
        this.badgeState = new BadgeState(context.getSharedPreferences("wallet", Context.MODE_PRIVATE));
        // Both providers share this one preferences object.
        SharedPreferences account = context.getSharedPreferences("account", Context.MODE_PRIVATE);
        this.profileProvider = new ProfileProvider(account);
        this.accountProvider = new AccountProvider(account);
    }

    /**
     * False when no region code is stored, since the set holds no null; for example "TW" gives
     * true and "US" gives false.
     */
    public boolean isBadgeTarget() {
        return WalletTabFragment.WALLET_COUNTRIES.contains(accountProvider.getAccount().getRegionCode());
    }

    public static final class BadgeState {
        private final SharedPreferences preferences;

        BadgeState(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public boolean hasBadge() {
            // False until the key is first written.
            return preferences.getBoolean("badge", false);
        }

        public void setBadge(boolean badge) {
            preferences.edit().putBoolean("badge", badge).apply();
        }
    }

    public static final class ProfileProvider {
        private final SharedPreferences preferences;

        ProfileProvider(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public Profile getProfile() {
            return new Profile(preferences.getString("country_code", null));
        }
    }

    public static final class Profile {
        public final String countryCode;

        Profile(String countryCode) {
            this.countryCode = countryCode;
        }
    }

    public static final class AccountProvider {
        private final SharedPreferences preferences;

        AccountProvider(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public Account getAccount() {
            return new Account(preferences.getString("region_code", null));
        }
    }

    public static final class Account {
        private final String regionCode;

        Account(String regionCode) {
            this.regionCode = regionCode;
        }

        public String getRegionCode() {
            return regionCode;
        }
    }
}
