package com.linecorp.line.settings.base;

import androidx.fragment.app.Fragment;

/** The base of the settings screens that can lead on to other settings screens. */
public class LineUserSettingsNavigationFragment extends Fragment {
}
