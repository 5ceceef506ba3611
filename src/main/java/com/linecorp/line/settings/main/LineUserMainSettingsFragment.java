/*
 * Inflates the settings main screen and wires each entry's click. The notice entry runs a notice
 * board action, six entries open the two-pane settings activity on their category, and three
 * entries open their own activities by class.
 */
package com.linecorp.line.settings.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.linecorp.line.settings.base.LineUserSettingsNavigationFragment;
import com.linecorp.line.settings.base.LineUserSettingsTwoPaneFragmentActivity;
import com.linecorp.line.settings.impl.voip.LineUserVoIPSettingActivity;
import com.linecorp.line.settings.privacy.LocationInfoSettingsActivity;

import settingscategory.SettingsCategory;

import app.settings.notice.NoticeBoardAction;

import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.activity.setting.SettingsProfileIDActivity;

/** The settings main screen. */
public class LineUserMainSettingsFragment extends LineUserSettingsNavigationFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.line_user_main_settings_fragment, container, false);
        view.findViewById(R.id.settings_notice).setOnClickListener(entry -> new NoticeBoardAction(1).invoke(this));
        // entries and categories are parallel arrays read with the same index; for example, index
        // 3 pairs settings_stickers_premium_studentverification with STUDENT_PLAN. The loop runs
        // over entries.length, so categories must be at least that long.
        int[] entries = {R.id.settings_search, R.id.settings_auto_reply, R.id.settings_name, R.id.settings_stickers_premium_studentverification, R.id.settings_auto_backup, R.id.settings_multiprofile};
        SettingsCategory[] categories = {SettingsCategory.SEARCH, SettingsCategory.AUTO_REPLY, SettingsCategory.NAME, SettingsCategory.STUDENT_PLAN, SettingsCategory.AUTO_BACKUP, SettingsCategory.MULTI_PROFILE};
        for (int i = 0; i < entries.length; i++) {
            // Copying the category into a local gives each lambda its own value, since Java
            // lambdas can capture only effectively final locals and not the loop index.
            SettingsCategory category = categories[i];
            view.findViewById(entries[i]).setOnClickListener(entry -> startActivity(LineUserSettingsTwoPaneFragmentActivity.Companion.createIntent(
                    LineUserSettingsTwoPaneFragmentActivity.COMPANION, requireContext(), category, null, 4)));
        }
        // These two arrays pair up the same way, but here the loop is bounded by screens.length.
        int[] screenEntries = {R.id.settings_voip, R.id.settings_location_info, R.id.settings_profile_id};
        Class<?>[] screens = {LineUserVoIPSettingActivity.class, LocationInfoSettingsActivity.class, SettingsProfileIDActivity.class};
        for (int i = 0; i < screens.length; i++) {
            Class<?> screen = screens[i];
            // Each entry starts its screen with an explicit intent that carries no extras.
            view.findViewById(screenEntries[i]).setOnClickListener(entry -> startActivity(new Intent(requireContext(), screen)));
        }
        return view;
    }
}
