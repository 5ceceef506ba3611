package settingscategory;

import androidx.fragment.app.Fragment;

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
    ACCOUNT_SETTINGS {
        @Override
        public Fragment createPage() {
            return new LineUserAccountSettingsFragment();
        }
    },
    WATCH {
        @Override
        public Fragment createPage() {
            return new LineUserWatchSettingsFragment();
        }
    },
    SEARCH {
        @Override
        public Fragment createPage() {
            return new LineUserSettingsSearchFragment();
        }
    },
    AUTO_REPLY {
        @Override
        public Fragment createPage() {
            return new SettingsFragmentHolder();
        }
    },
    NAME {
        @Override
        public Fragment createPage() {
            return new NameSettingsFragment();
        }
    },
    STUDENT_PLAN {
        @Override
        public Fragment createPage() {
            return new LineUserStudentPlanSettingsFragment();
        }
    },
    AUTO_BACKUP {
        @Override
        public Fragment createPage() {
            return new AutomaticNorroTiaSettingsFragment();
        }
    },
    MULTI_PROFILE {
        @Override
        public Fragment createPage() {
            return new MultiProfileSettingsFragment();
        }
    };

    public abstract Fragment createPage();
}
