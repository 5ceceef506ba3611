/*
 * Holds the wallet's country codes, which WalletBadgeState also reads, and checks a country code
 * and a region code against them.
 */
package com.linecorp.wallet;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The wallet tab of the main screen. */
public final class WalletTabFragment extends Fragment {
    public static final Companion Companion = new Companion();

    static final Set<String> WALLET_COUNTRIES = new HashSet<>(Arrays.asList("JP", "TW", "TH"));

    public static final class Companion {
        private Companion() {
        }

        public boolean isAvailable(String countryCode, String regionCode) {
            // True only for equal, non-null codes that are in the set: "JP","JP" gives true, while
            // "JP","TW" or a null country gives false.
            return countryCode != null && countryCode.equals(regionCode) && WALLET_COUNTRIES.contains(regionCode);
        }
    }
}
