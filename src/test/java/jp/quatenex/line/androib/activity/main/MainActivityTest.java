/*
 * Checks, under Robolectric, MainActivity's tab bar badges and its theme-upgrade notice. Badge
 * sources are seeded before the activity starts: a stored call count, a wallet feature flag and
 * badge, square count, live state, and a commerce badge set afterwards. The tests then wait until
 * the tab texts reflect them and check that clicking a tab clears its badge and its stored state.
 * One test drives the badge-refresh tasks directly through coroutines to check the missed-call
 * parsing and the wallet region rule. The last test checks that a pending theme upgrade either
 * shows a toast once or is cleared silently.
 */
package jp.quatenex.line.androib.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.linecorp.wallet.WalletBadgeState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import commerce.CommerceTwTabBadge;
import component.AccountSettingsProvider;
import gnb.GnbBadgeService;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.Settle;
import settingkeys.SettingKey;
import settings.SettingsManager;
import utsname.UtsNameStore;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * All components and preferences are resolved against the Robolectric application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the current label of a tab view, which includes any badge suffix.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tabBarShowsEachBadgeAndSeenTabsLoseTheirs() throws InterruptedException {
        // The call-history badge count is stored as a string, so "3" should appear as "Calls 3".
        SettingsManager.getInstance().setString(null, SettingKey.APP_CALLHISTORY_TAB_BADGECOUNT, "3");
        app.getSharedPreferences("feature_config", Context.MODE_PRIVATE).edit().putBoolean("wallet_tab_enabled", true).apply();
        WalletBadgeState wallet = AccountSettingsProvider.get(app, WalletBadgeState.FACTORY);
        wallet.badgeState.setBadge(true);
        GnbBadgeService gnb = AccountSettingsProvider.get(app, GnbBadgeService.FACTORY);
        // A count of 120 is capped and displayed as "99+".
        gnb.setSquareBadgeCount(120);
        gnb.setLive(false, true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The commerce badge is set after setup, so the tab must pick up a change made while the
        // activity is running.
        AccountSettingsProvider.get(app, CommerceTwTabBadge.FACTORY).hasBadge.setValue(true);
        // Waits until every tab label has caught up, because the badges are refreshed
        // asynchronously.
        Settle.until(() -> text(main, R.id.main_tab_timeline).equals("Timeline LIVE") && text(main, R.id.main_tab_wallet).equals("Wallet \u25CF")
                && text(main, R.id.main_tab_call).equals("Calls 3") && text(main, R.id.main_tab_square).equals("Square 99+")
                && text(main, R.id.main_tab_commerce_tw).equals("Shopping \u25CF"));

        main.findViewById(R.id.main_tab_call).performClick();
        Settle.until(() -> text(main, R.id.main_tab_call).equals("Calls"));
        // Opening the call tab writes "0" back to the stored count, so the badge stays cleared on
        // the next refresh.
        assertEquals("0", SettingsManager.getInstance().getString(null, SettingKey.APP_CALLHISTORY_TAB_BADGECOUNT, null));
        main.findViewById(R.id.main_tab_wallet).performClick();
        // Opening the wallet tab clears the shared badge state itself, not just the label.
        Settle.until(() -> !wallet.badgeState.hasBadge());
        assertEquals("Wallet", text(main, R.id.main_tab_wallet));
        // Switching to the wallet tab also records "main_wallet" as the current screen.
        assertEquals("main_wallet", AccountSettingsProvider.get(app, UtsNameStore.Companion).utsName.screen);
    }

    @Test
    public void walletDotNeedsTheTabOrATargetRegionAndMissedCallsNeedANumber() throws InterruptedException {
        // A count that isn't a number, such as "many", is expected to yield 0 missed calls.
        SettingsManager.getInstance().setString(null, SettingKey.APP_CALLHISTORY_TAB_BADGECOUNT, "many");
        app.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("country_code", "KR").putString("region_code", "KR").apply();
        AccountSettingsProvider.get(app, WalletBadgeState.FACTORY).badgeState.setBadge(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityTabManager.RefreshBadgeTask.WalletOrMiniTabCommon wallet = new MainActivityTabManager.RefreshBadgeTask.WalletOrMiniTabCommon(false);
        assertEquals(Integer.valueOf(0), BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new MainActivityTabManager.RefreshBadgeTask.CallHistoryTab(false).getMissedCallCount(continuation)));
        // Runs the wallet refresh directly against the activity's tab manager. The tab flag is not
        // set and the region is KR, so no dot appears even though the badge state is true.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> wallet.runOnMainThread(main.tabManager, continuation));
        assertEquals("Wallet", text(main, R.id.main_tab_wallet));

        // Changing only the region to TW is enough for the same refresh to show the dot.
        app.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("region_code", "TW").apply();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> wallet.runOnMainThread(main.tabManager, continuation));
        assertEquals("Wallet \u25CF", text(main, R.id.main_tab_wallet));
    }

    @Test
    public void pendingUpgradeOfTheThemeInUseIsNoticedOnceAndAnyOtherIsDropped() throws InterruptedException {
        SettingsManager settings = SettingsManager.getInstance();
        // A pending upgrade for theme "default" at version 1 is expected to show the notice toast
        // once. After that, the id is cleared to "" and no long value remains stored for the
        // version.
        settings.setString(null, SettingKey.THEME_NEED_UPGRADE_TARGET_ID, "default");
        settings.setString(null, SettingKey.THEME_NEED_UPGRADE_TARGET_VERSION, "1");
        Robolectric.buildActivity(MainActivity.class).setup();
        Settle.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.theme_auto_update_notice), ShadowToast.getTextOfLatestToast());
        assertEquals("", settings.getString(null, SettingKey.THEME_NEED_UPGRADE_TARGET_ID, null));
        assertEquals(-1L, settings.getLong(SettingKey.THEME_NEED_UPGRADE_TARGET_VERSION, -1L));

        ShadowToast.reset();
        settings.setString(null, SettingKey.THEME_NEED_UPGRADE_TARGET_ID, "default");
        // The same id with version 2 is expected to be cleared without any toast.
        settings.setString(null, SettingKey.THEME_NEED_UPGRADE_TARGET_VERSION, "2");
        Robolectric.buildActivity(MainActivity.class).setup();
        Settle.until(() -> "".equals(settings.getString(null, SettingKey.THEME_NEED_UPGRADE_TARGET_ID, null)));
        // Idling after the id is cleared gives any late toast a chance to appear before asserting
        // that none was shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
        assertFalse(ShadowToast.showedToast(app.getString(R.string.theme_auto_update_notice)));
    }
}
