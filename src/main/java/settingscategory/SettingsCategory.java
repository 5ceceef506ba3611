/*
 * Each constant holds a constructor reference, and createPage calls it, so every call returns a
 * new fragment and no instance is shared between calls or categories.
 */
package settingscategory;

import androidx.fragment.app.Fragment;

import java.util.function.Supplier;

import com.linecorp.line.multiprofile.impl.settings.MultiProfileSettingsFragment;
import com.linecorp.line.settings.account.LineUserAccountSettingsFragment;
import com.linecorp.line.settings.impl.search.LineUserSettingsSearchFragment;
import com.linecorp.line.settings.impl.studentplan.LineUserStudentPlanSettingsFragment;
import com.linecorp.line.settings.watch.LineUserWatchSettingsFragment;

import settings.error.SettingsFragmentHolder;
import settings.ui.NameSettingsFragment;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsFragment;

/** The categories of the settings screen, each with the page it shows. */
public enum SettingsCategory {
    ACCOUNT_SETTINGS(LineUserAccountSettingsFragment::new),
    WATCH(LineUserWatchSettingsFragment::new),
    SEARCH(LineUserSettingsSearchFragment::new),
    AUTO_REPLY(SettingsFragmentHolder::new),
    NAME(NameSettingsFragment::new),
    STUDENT_PLAN(LineUserStudentPlanSettingsFragment::new),
    AUTO_BACKUP(AutomaticNorroTiaSettingsFragment::new),
    MULTI_PROFILE(MultiProfileSettingsFragment::new);

    private final Supplier<Fragment> page;

    SettingsCategory(Supplier<Fragment> page) {
        this.page = page;
    }

    /**
     * For example, NAME.createPage() returns a new NameSettingsFragment, and AUTO_REPLY returns a
     * new SettingsFragmentHolder; the caller owns the instance and decides when to attach it.
     */
    public Fragment createPage() {
        return page.get();
    }
}
