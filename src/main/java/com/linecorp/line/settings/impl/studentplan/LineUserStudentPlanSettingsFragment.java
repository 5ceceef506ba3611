/*
 * Builds a vertical list of the student verification page's item views and sets the activity title
 * from the page. It then hands the context, the page's items and this fragment to the page's
 * navigation function.
 */
package com.linecorp.line.settings.impl.studentplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.linecorp.line.settings.base.LineUserSettingsNavigationFragment;

import settings.ui.StudentVerificationSettings;

import settingsbase.SettingsItem;

/** Shows the student verification page's items, one below the other. */
public class LineUserStudentPlanSettingsFragment extends LineUserSettingsNavigationFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        StudentVerificationSettings page = StudentVerificationSettings.instance;
        requireActivity().setTitle(page.titleResId);
        // Views are added in the order getItems returns them, and each is created with this list
        // as its parent.
        for (SettingsItem<LineUserStudentPlanSettingsFragment> item : page.getItems()) {
            list.addView(item.createView(this, list));
        }
        page.getNavigation().invoke(requireContext(), page.getItems(), this);
        return list;
    }
}
