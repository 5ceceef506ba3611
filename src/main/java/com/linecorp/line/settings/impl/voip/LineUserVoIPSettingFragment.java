/*
 * Shows the call settings list and puts a help button on the right of the header. The button's
 * icon comes from the current theme or falls back to a bundled drawable.
 */
package com.linecorp.line.settings.impl.voip;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.linecorp.line.settings.base.LineUserSettingItemListFragment;

import app.lambdas.keepmemo.FragmentActionLambda;
import component.AccountSettingsProvider;
import headerbutton.HeaderButtonPosition;
import jp.quatenex.line.androib.R;
import theme.ThemeKey;
import theme.ThemeManager;

/** The call settings page. */
public class LineUserVoIPSettingFragment extends LineUserSettingItemListFragment {
    public static int stableFlags;
    /**
     * Theme lookup key for the header's help icon.
     */
    public static final ThemeKey HELP_ICON = new ThemeKey("settings.header.help_icon");

    @Override
    protected int getTitleResId() {
        return R.string.settings_voip_title;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headerPresenter.setButtonLabel(HeaderButtonPosition.RIGHT, R.string.settings_voip_help);
        Drawable icon = AccountSettingsProvider.get(requireContext(), ThemeManager.KEY).findDrawable(HELP_ICON);
        // A theme without the help icon yields null, and in that case the bundled
        // settings_header_help drawable is used.
        new FragmentActionLambda(this, 1).invoke(icon != null ? icon : requireContext().getDrawable(R.drawable.settings_header_help));
    }
}
