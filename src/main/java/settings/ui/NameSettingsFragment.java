package settings.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.linecorp.line.settings.base.LineUserSettingsNavigationFragment;

import jp.quatenex.line.androib.R;

/** The settings page of the user's display name. */
public class NameSettingsFragment extends LineUserSettingsNavigationFragment implements NameFieldListener {
    private SharedPreferences prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settings_name_fragment, container, false);
        prefs = requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE);
        new NameFieldBinder(requireContext(), prefs.getString("name", ""), view.findViewById(R.id.settings_name_input),
                view.findViewById(R.id.settings_name_count), view.findViewById(R.id.settings_name_submit), this);
        return view;
    }

    @Override
    public void onNameSubmitted(String name) {
        prefs.edit().putString("name", name).apply();
    }
}
