/*
 * Base fragment for settings pages, with a helper that opens a settings section in
 * LineUserSettingsTwoPaneFragmentActivity.
 */
package com.linecorp.line.settings.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import settingsnav.SettingsSection;

public class LineUserSettingsNavigationFragment extends Fragment {

    public static void navigate(Fragment fragment, SettingsSection section, Object transition, Bundle args, int defaults) {
        // Passing 0 as defaults means that args, when not null, are always attached.
        fragment.startActivity(LineUserSettingsTwoPaneFragmentActivity.Companion.createIntent(
                LineUserSettingsTwoPaneFragmentActivity.COMPANION, fragment.requireContext(), section, args, 0));
    }
}
