package jp.quatenex.line.androib.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.linecorp.line.iab.browser.impl.IabBrowserActivity;

import jp.quatenex.line.androib.R;

/** The main screen with its tab bar. */
public class MainActivity extends AppCompatActivity {
    /** The tab the screen shows (home when absent): "home", "news", "square" or "commercetw". */
    public static final String EXTRA_TAB = "tab";
    /** A link the screen opens in the in-app browser over itself. */
    public static final String EXTRA_URL = "url";

    public static final Companion COMPANION = new Companion();

    private static final String[] TABS = {"home", "news", "square", "commercetw"};
    private static final int[] TAB_VIEWS = {R.id.main_tab_home, R.id.main_tab_news, R.id.main_tab_square, R.id.main_tab_commercetw};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        showTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showTab(intent);
    }

    /** Selects the tab that intent names and opens its link, if it has one. */
    private void showTab(Intent intent) {
        String tab = intent.getStringExtra(EXTRA_TAB);
        for (int i = 0; i < TABS.length; i++) {
            findViewById(TAB_VIEWS[i]).setSelected(TABS[i].equals(tab == null ? "home" : tab));
        }
        String url = intent.getStringExtra(EXTRA_URL);
        if (url != null) {
            intent.removeExtra(EXTRA_URL);
            startActivity(COMPANION.createWebIntent(this, url));
        }
    }

    /** The intents that open this screen on one of its tabs, or a link in the app. */
    public static final class Companion {
        private Companion() {
        }

        public Intent createHomeIntent(Context context) {
            return createTabIntent(context, "home");
        }

        public Intent createNewsIntent(Context context) {
            return createTabIntent(context, "news");
        }

        public Intent createSquareIntent(Context context) {
            return createTabIntent(context, "square");
        }

        public Intent createCommerceTwIntent(Context context) {
            return createTabIntent(context, "commercetw");
        }

        /** The main screen with url open in the in-app browser over it. */
        public Intent createInAppIntent(Context context, String url) {
            return createHomeIntent(context).putExtra(EXTRA_URL, url);
        }

        /** The in-app browser on url, by itself. */
        public Intent createWebIntent(Context context, String url) {
            return IabBrowserActivity.createIntent(context, url);
        }

        private Intent createTabIntent(Context context, String tab) {
            return new Intent(context, MainActivity.class).putExtra(EXTRA_TAB, tab)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
    }
}
