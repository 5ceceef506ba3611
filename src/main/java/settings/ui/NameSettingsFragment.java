/*
 * Inflates the name page and creates a NameFieldBinder with the current profile name, the input,
 * counter and submit views, and this fragment as the NameFieldListener. On submit, the text
 * becomes the profile's name unless TextHelperKt.isProfileName returns true for it.
 */
package settings.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.linecorp.line.settings.base.LineUserSettingsNavigationFragment;

import jp.quatenex.line.androib.R;

import profile.ServiceConstants;

import services.AccountSettingsProvider;

import ui.text.TextHelperKt;

/** The settings page of the user's display name. */
public class NameSettingsFragment extends LineUserSettingsNavigationFragment implements NameFieldListener {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settings_name_fragment, container, false);
        new NameFieldBinder(requireContext(), TextHelperKt.getProfileName(requireContext()), view.findViewById(R.id.settings_name_input),
                view.findViewById(R.id.settings_name_count), view.findViewById(R.id.settings_name_submit), this);
        return view;
    }

    @Override
    public void onNameSubmitted(String name) {
        if (!TextHelperKt.isProfileName(requireContext(), name)) {
            // The change is a plain assignment to the name field of the profile returned for
            // PROFILE_SERVICE.
            AccountSettingsProvider.get(requireContext(), ServiceConstants.PROFILE_SERVICE).getProfile().name = name;
        }
    }
}
