package settings.ui;

import android.content.Context;

import com.linecorp.line.settings.base.LineUserSettingsNavigationFragment;
import com.linecorp.line.settings.impl.studentplan.LineUserStudentPlanSettingsFragment;
import com.linecorp.line.settings.impl.studentplan.StudentPlanSettingsPage;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jp.quatenex.line.androib.R;

import settingsbase.ActionItem;
import settingsbase.SettingsItem;
import settingsbase.SettingsNode;
import settingsbase.SettingsPage;

/**
 * Settings page for student verification that reuses the student plan page's items.
 */
public final class StudentVerificationSettings extends SettingsPage<LineUserStudentPlanSettingsFragment> {
    /**
     * Single shared page titled with the student verification string.
     */
    public static final StudentVerificationSettings instance = new StudentVerificationSettings(R.string.settings_stickers_premium_studentverification);
    /**
     * Built once when the class loads, from the student plan page's items and one save button
     * action item. Every call to getItems returns this same list.
     */
    public static final ArrayList items = (ArrayList) CollectionsKt.plus((Collection) StudentPlanSettingsPage.instance.createItems(),
            (Iterable) CollectionsKt.listOf(new ActionItem<>(StudentVerificationItem.SaveButton.getItemId(), new SaveButtonHandler(), new SaveButtonBinder(), SettingsItem.DEFAULT)));

    public StudentVerificationSettings(int titleResId) {
        super(titleResId);
    }

    @Override
    public final List<SettingsItem<LineUserStudentPlanSettingsFragment>> getItems() {
        return items;
    }

    @Override
    public final Function3<Context, List<? extends SettingsNode>, LineUserSettingsNavigationFragment, Unit> getNavigation() {
        return SettingsPage.DEFAULT_NAVIGATION;
    }
}
