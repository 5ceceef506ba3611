/*
 * Base for settings pages that inflate a shared list layout, with a header whose title comes from
 * the subclass's getTitleResId.
 */
package com.linecorp.line.settings.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.common.view.header.Header;
import jp.quatenex.line.androib.common.view.header.HeaderPresenter;

/** A settings page. */
public abstract class LineUserSettingItemListFragment extends LineUserSettingsNavigationFragment {
    public HeaderPresenter headerPresenter;

    /**
     * Called during onCreateView, so it must work before the view exists.
     */
    protected abstract int getTitleResId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.line_user_setting_item_list_fragment, container, false);
        // headerPresenter stays null until onCreateView runs.
        headerPresenter = new HeaderPresenter((Header) view.findViewById(R.id.setting_header));
        headerPresenter.setTitle(getString(getTitleResId()));
        return view;
    }
}
