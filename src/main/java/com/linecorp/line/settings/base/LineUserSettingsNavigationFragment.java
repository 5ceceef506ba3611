package com.linecorp.line.settings.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import settingsnav.SettingsSection;

/** The base of the settings screens that can lead on to other settings screens. */
public class LineUserSettingsNavigationFragment extends Fragment {

    /**
     * Opens the settings screen of section from fragment, with args for its page. transition is the
     * animation to open it with; bit 1 (2) of defaults leaves it out, and so does this app, which
     * opens each section as a new screen.
     */
    public static void navigate(Fragment fragment, SettingsSection section, Object transition, Bundle args, int defaults) {
        fragment.startActivity(LineUserSettingsTwoPaneFragmentActivity.Companion.createIntent(
                LineUserSettingsTwoPaneFragmentActivity.COMPANION, fragment.requireContext(), section, args, 0));
    }
}
