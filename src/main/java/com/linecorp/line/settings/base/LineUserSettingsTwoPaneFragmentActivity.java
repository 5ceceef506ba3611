/*
 * Hosts the main settings list in the navigation pane and, when the intent names a category, a
 * matching page in the content pane, with the page's arguments taken from the intent. The nested
 * Companion builds that intent.
 */
package com.linecorp.line.settings.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.io.Serializable;

import com.linecorp.line.settings.main.LineUserMainSettingsFragment;

import app.settings.notice.NoticeBoardFragment;

import jp.quatenex.line.androib.R;

import settingscategory.SettingsCategory;

import settingsnav.SettingsSection;

/** The settings screen of one category. */
public class LineUserSettingsTwoPaneFragmentActivity extends AppCompatActivity {
    public static final String CATEGORY_EXTRA = "category_extra";
    public static final String ARGS_EXTRA = "args_extra";

    public static final Companion COMPANION = new Companion();
    /**
     * Both names refer to the same Companion instance.
     */
    public static final Companion Companion = COMPANION;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.line_user_settings_two_pane_fragment_activity);
        if (savedInstanceState != null) {
            // After recreation the fragment manager restores both panes itself; replacing them
            // again would throw away their state.
            return;
        }
        FragmentTransaction panes = getSupportFragmentManager().beginTransaction().replace(R.id.navigation_pane, new LineUserMainSettingsFragment());
        Serializable category = getIntent().getSerializableExtra(CATEGORY_EXTRA);
        // A SettingsCategory makes its own page, the NOTICE section gets the notice board, and
        // anything else leaves the content pane empty.
        Fragment page = category instanceof SettingsCategory ? ((SettingsCategory) category).createPage()
                : category == SettingsSection.NOTICE ? new NoticeBoardFragment() : null;
        if (page != null) {
            page.setArguments(getIntent().getBundleExtra(ARGS_EXTRA));
            panes.replace(R.id.settings_content_pane, page);
        }
        // One commit puts both panes in place at once.
        panes.commit();
    }

    public static final class Companion {
        private Companion() {
        }

        public static Intent createIntent(Companion companion, Context context, Serializable category, Bundle args, int defaults) {
            Intent intent = new Intent(context, LineUserSettingsTwoPaneFragmentActivity.class)
                    .putExtra(CATEGORY_EXTRA, category);
            // Bit 4 of defaults drops args, so defaults 4 opens the page with no arguments even
            // when args are given.
            if ((defaults & 4) == 0 && args != null) {
                intent.putExtra(ARGS_EXTRA, args);
            }
            return intent;
        }
    }
}
