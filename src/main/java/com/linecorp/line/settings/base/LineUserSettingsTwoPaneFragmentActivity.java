package com.linecorp.line.settings.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.io.Serializable;

import com.linecorp.line.settings.main.LineUserMainSettingsFragment;

import jp.quatenex.line.androib.R;

import settingscategory.SettingsCategory;

/**
 * The settings screen of one category: a navigation pane beside the pane of the category's page.
 * Its intent carries the category (CATEGORY_EXTRA) and the page's arguments (ARGS_EXTRA).
 */
public class LineUserSettingsTwoPaneFragmentActivity extends AppCompatActivity {
    public static final String CATEGORY_EXTRA = "category_extra";
    public static final String ARGS_EXTRA = "args_extra";

    public static final Companion COMPANION = new Companion();
    public static final Companion Companion = COMPANION;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.line_user_settings_two_pane_fragment_activity);
        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction panes = getSupportFragmentManager().beginTransaction().replace(R.id.navigation_pane, new LineUserMainSettingsFragment());
        Serializable category = getIntent().getSerializableExtra(CATEGORY_EXTRA);
        // The content pane shows the category's page, with the page's arguments.
        if (category instanceof SettingsCategory) {
            Fragment page = ((SettingsCategory) category).createPage();
            page.setArguments(getIntent().getBundleExtra(ARGS_EXTRA));
            panes.replace(R.id.settings_content_pane, page);
        }
        panes.commit();
    }

    public static final class Companion {
        private Companion() {
        }

        /** The intent of this screen for a category; bit 2 (4) of defaults leaves args out. */
        public static Intent createIntent(Companion companion, Context context, Serializable category, Bundle args, int defaults) {
            Intent intent = new Intent(context, LineUserSettingsTwoPaneFragmentActivity.class)
                    .putExtra(CATEGORY_EXTRA, category);
            if ((defaults & 4) == 0 && args != null) {
                intent.putExtra(ARGS_EXTRA, args);
            }
            return intent;
        }
    }
}
