/*
 * Hosts the main tab bar. The home tab shows HomeLiteFragment in place, while the chats, square,
 * timeline and wallet tabs start their own activities. Incoming intents carry a tab name, a URL to
 * open in the in-app browser, or a shortcut id. onCreate and onNewIntent handle these through
 * showTab, and each is removed from the intent once used. The tab manager receives the tab views
 * and keeps their badges, which onResume refreshes before it launches and clears the application's
 * pending URLs. On creation, two coroutines in the lifecycle scope run the theme auto-update
 * notice check and the app shortcut refresh. The Companion builds intents that bring an existing
 * instance forward.
 */
package jp.quatenex.line.androib.activity.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.shortcut.AppShortcutRegistrar;
import commerce.CommerceTwTabBadge;
import component.AccountSettingsProvider;
import config.UtsNameConfig;

import com.linecorp.line.iab.browser.impl.IabBrowserActivity;
import com.linecorp.line.qrcamera.ui.impl.main.CameraScannerActivity;
import com.linecorp.line.qrcamera.ui.impl.myqrcode.MyQrCodeActivity;
import com.linecorp.line.timeline.TimelineActivity;
import com.linecorp.line.wallet.impl.WalletActivity;

import jp.quatenex.line.androib.LineApplication;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.activity.homev2.view.HomeLiteFragment;
import jp.quatenex.line.androib.activity.square.OpenChatTabActivity;
import jp.quatenex.line.androib.activity.chatlist.ChatListActivity;
import jp.quatenex.line.androib.activity.group.member.CreateNewGroupActivity;

import talk.operation.OperationFetcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import scheme.LaunchMode;
import scheme.UriLauncher;
import shortcuts.ShortcutCatalog;
import tab.TabType;
import theme.ThemeInfo;
import utsname.UtsName;

/** The main screen with its tab bar, whose badges MainActivityTabManager keeps. */
public class MainActivity extends AppCompatActivity implements MainActivityHost {
    public static final Companion COMPANION = new Companion();
    public static final String EXTRA_TAB = "tab";
    public static final String EXTRA_URL = "url";
    /**
     * Maps shortcut ids to the screens they open. Map.of returns an unmodifiable map and throws at
     * class initialization if two ids are equal. Ids missing from the map are ignored by showTab.
     */
    private static final Map<String, Class<?>> SHORTCUT_SCREENS = Map.of(ShortcutCatalog.Entry.NEW_CHAT.id, CreateNewGroupActivity.class,
            ShortcutCatalog.Entry.ADD_FRIENDS.id, MyQrCodeActivity.class, ShortcutCatalog.Entry.SCAN_QR.id, CameraScannerActivity.class);

    public MainActivityTabManager tabManager;
    public ThemeNoticeChecker themeNoticeChecker;
    /**
     * HOME is the default until showTab reads the intent.
     */
    private TabType selectedTab = TabType.HOME;
    /**
     * EnumMap iterates in TabType declaration order, so click wiring and selection marking follow
     * that order.
     */
    private final Map<TabType, TextView> tabs = new EnumMap<>(TabType.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on first creation. After recreation the fragment manager restores the fragment, so
        // adding it again would make a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.main_tab_content, new HomeLiteFragment()).commit();
        }
        tabs.put(TabType.HOME, findViewById(R.id.main_tab_home));
        tabs.put(TabType.CHATS, findViewById(R.id.main_tab_chats));
        tabs.put(TabType.CALL, findViewById(R.id.main_tab_call));
        tabs.put(TabType.TIMELINE, findViewById(R.id.main_tab_timeline));
        tabs.put(TabType.NEWS, findViewById(R.id.main_tab_news));
        tabs.put(TabType.SQUARE, findViewById(R.id.main_tab_square));
        tabs.put(TabType.WALLET, findViewById(R.id.main_tab_wallet));
        tabs.put(TabType.COMMERCE_TW, findViewById(R.id.main_tab_commerce_tw));
        for (Map.Entry<TabType, TextView> tab : tabs.entrySet()) {
            tab.getValue().setOnClickListener(view -> selectTab(tab.getKey()));
        }
        // Built after the tab map is filled, since the manager is given that map.
        tabManager = new MainActivityTabManager(this, this, LifecycleOwnerKt.getLifecycleScope(this), tabs);
        tabManager.observeCommerceTwTabBadge(AccountSettingsProvider.get(this, CommerceTwTabBadge.FACTORY).hasBadge);

        themeNoticeChecker = new ThemeNoticeChecker(this);
        ThemeNoticeChecker.Notice notice = new ThemeNoticeChecker.Notice(getText(R.string.theme_auto_update_notice));
        // Both coroutines run in the lifecycle scope and are cancelled when the activity is
        // destroyed. The continuation is passed through so Java can call the suspend functions.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> themeNoticeChecker.startAutoUpdateIfNeeded(ThemeInfo.DEFAULT, notice, (Continuation) continuation));
        AppShortcutRegistrar shortcuts = AccountSettingsProvider.get(this, AppShortcutRegistrar.Companion);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> shortcuts.refreshAppShortcuts(continuation));
        OperationFetcher.fetchWhileStarted(this, this);
        // Must come after the tab manager is set, because selectTab may use it for the call and
        // wallet badges.
        showTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent return the newest intent, whose used extras showTab then removes.
        setIntent(intent);
        showTab(intent);
    }

    private void showTab(Intent intent) {
        String tab = intent.getStringExtra(EXTRA_TAB);
        // A missing tab means HOME. valueOf throws IllegalArgumentException for a name that is not
        // a TabType, while createTabIntent sends names such as "NEWS".
        selectTab(tab == null ? TabType.HOME : TabType.valueOf(tab));
        String url = intent.getStringExtra(EXTRA_URL);
        if (url != null) {
            // Removing the URL stops a later pass over the same intent, such as on recreation,
            // from opening it again.
            intent.removeExtra(EXTRA_URL);
            startActivity(COMPANION.createWebIntent(this, url));
        }
        String shortcut = intent.getStringExtra(ShortcutCatalog.EXTRA_SHORTCUT);
        if (shortcut != null && SHORTCUT_SCREENS.containsKey(shortcut)) {
            // Removed for the same reason as the URL, and only when the id maps to a screen.
            intent.removeExtra(ShortcutCatalog.EXTRA_SHORTCUT);
            startActivity(new Intent(this, SHORTCUT_SCREENS.get(shortcut)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These four badges are refreshed on every resume. The wallet badge is also refreshed
        // whenever the wallet tab is selected.
        tabManager.refreshBadge(new MainActivityTabManager.RefreshBadgeTask.CallHistoryTab(false));
        tabManager.refreshBadge(new MainActivityTabManager.RefreshBadgeTask.WalletOrMiniTabCommon(false));
        tabManager.refreshBadge(new MainActivityTabManager.RefreshBadgeTask.SquareTab());
        tabManager.refreshBadge(new MainActivityTabManager.RefreshBadgeTask.TimelineTab());
        updateUtsName();
        List<String> pendingUrls = LineApplication.Holder.get(this).pendingUrls;
        // Locking the list itself, and clearing it inside the same lock, means a URL added by code
        // that also locks the list cannot be cleared without being launched.
        synchronized (pendingUrls) {
            for (String url : pendingUrls) {
                UriLauncher.launch(this, Uri.parse(url), LaunchMode.Default.INSTANCE);
            }
            pendingUrls.clear();
        }
    }

    /**
     * Marks only the chosen tab's view as selected. The call tab resets its badge, and the chats,
     * square, timeline and wallet tabs start their activities. Home, news and commerce only change
     * the selection. selectedTab keeps the chosen tab even when another activity opens, so
     * getUtsName reflects it.
     */
    public void selectTab(TabType tab) {
        selectedTab = tab;
        for (Map.Entry<TabType, TextView> entry : tabs.entrySet()) {
            entry.getValue().setSelected(entry.getKey() == tab);
        }
        if (tab == TabType.CALL) {
            new MainActivityTabManager.RefreshBadgeTask.CallHistoryTab(false).reset(tabManager);
        } else if (tab == TabType.CHATS) {
            startActivity(new Intent(this, ChatListActivity.class));
        } else if (tab == TabType.SQUARE) {
            startActivity(new Intent(this, OpenChatTabActivity.class));
        } else if (tab == TabType.TIMELINE) {
            startActivity(new Intent(this, TimelineActivity.class));
        } else if (tab == TabType.WALLET) {
            startActivity(new Intent(this, WalletActivity.class));
            tabManager.refreshBadge(new MainActivityTabManager.RefreshBadgeTask.WalletOrMiniTabCommon(false));
        }
        // Runs after selectedTab is set, so the updater sees the new tab.
        updateUtsName();
    }

    private void updateUtsName() {
        ((UtsNameUpdater) AccountSettingsProvider.get(this, UtsNameUpdater.Companion)).update(this);
    }

    @Override
    public TabType getSelectedTab() {
        return selectedTab;
    }

    @Override
    public UtsName getUtsName() {
        // Gives, for example, the configured prefix followed by "timeline". Locale.ROOT keeps the
        // lower-casing the same on every device locale.
        return new UtsName(UtsNameConfig.getInstance().mainTabPrefix + selectedTab.name().toLowerCase(Locale.ROOT));
    }

    public static final class Companion {
        private Companion() {
        }

        public Intent createHomeIntent(Context context) {
            return createTabIntent(context, TabType.HOME);
        }

        public Intent createNewsIntent(Context context) {
            return createTabIntent(context, TabType.NEWS);
        }

        public Intent createSquareIntent(Context context) {
            return createTabIntent(context, TabType.SQUARE);
        }

        public Intent createCommerceTwIntent(Context context) {
            return createTabIntent(context, TabType.COMMERCE_TW);
        }

        public Intent createInAppIntent(Context context, String url) {
            // Opens the home tab, and showTab then starts the in-app browser for the URL.
            return createHomeIntent(context).putExtra(EXTRA_URL, url);
        }

        public Intent createWebIntent(Context context, String url) {
            return IabBrowserActivity.createIntent(context, url);
        }

        private Intent createTabIntent(Context context, TabType tab) {
            // CLEAR_TOP with SINGLE_TOP removes the activities above an existing MainActivity and
            // delivers the intent to onNewIntent instead of creating a new instance.
            return new Intent(context, MainActivity.class).putExtra(EXTRA_TAB, tab.name())
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
    }
}
