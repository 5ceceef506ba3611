package com.linecorp.line.settings.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.linecorp.line.settings.base.LineUserSettingsNavigationFragment;

import app.settings.notice.NoticeBoardAction;

import jp.quatenex.line.androib.R;

/** The settings main screen: the entries that lead to each part of the settings. */
public class LineUserMainSettingsFragment extends LineUserSettingsNavigationFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.line_user_main_settings_fragment, container, false);
        view.findViewById(R.id.settings_notice).setOnClickListener(entry -> new NoticeBoardAction(1).invoke(this));
        return view;
    }
}
