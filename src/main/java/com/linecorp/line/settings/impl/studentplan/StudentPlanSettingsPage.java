/*
 * Defines the student plan page as one shared instance whose title is the string resource passed
 * to the SettingsPage constructor. Its single item is an email field with a fixed view id and
 * hint, and navigation uses the inherited default.
 */
package com.linecorp.line.settings.impl.studentplan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.linecorp.line.settings.base.LineUserSettingsNavigationFragment;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androib.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import settingsbase.SettingsItem;
import settingsbase.SettingsNode;
import settingsbase.SettingsPage;

/** The student plan page. */
public final class StudentPlanSettingsPage extends SettingsPage<LineUserStudentPlanSettingsFragment> {
    /**
     * The private constructor makes this field the only instance.
     */
    public static final StudentPlanSettingsPage instance = new StudentPlanSettingsPage();

    private StudentPlanSettingsPage() {
        super(R.string.settings_stickers_premium_studentverification);
    }

    /**
     * Each call builds a new list and a new item, so nothing is cached between calls.
     */
    public List<SettingsItem<LineUserStudentPlanSettingsFragment>> createItems() {
        List<SettingsItem<LineUserStudentPlanSettingsFragment>> items = new ArrayList<>();
        items.add(new SettingsItem<LineUserStudentPlanSettingsFragment>() {
            @Override
            public View createView(LineUserStudentPlanSettingsFragment fragment, ViewGroup parent) {
                EditText email = new EditText(parent.getContext());
                // The fixed id lets the field be found by id, and it lets the platform save and
                // restore the field's text.
                email.setId(R.id.student_plan_email);
                email.setHint(R.string.student_plan_email_hint);
                return email;
            }
        });
        return items;
    }

    @Override
    public List<SettingsItem<LineUserStudentPlanSettingsFragment>> getItems() {
        return createItems();
    }

    @Override
    public Function3<Context, List<? extends SettingsNode>, LineUserSettingsNavigationFragment, Unit> getNavigation() {
        return DEFAULT_NAVIGATION;
    }
}
