/*
 * Opens links of the app's own scheme the way Android does: it resolves the view intent through
 * the package manager and checks that it lands on the scheme activity. It then inspects the next
 * intent that activity starts, or null when it starts none. Between links the tests toggle
 * feature, settings and profile state to see the routing change. Some tests build the target
 * activity from the returned intent to check the screen it shows or forwards to. Links covered are
 * tabs, account pages, the in-app browser, news rows, a consent dialog and the watch page.
 */
package deeplink

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.linecorp.line.iab.browser.impl.IabBrowserActivity
import com.linecorp.line.settings.account.email.EmailSettingActivity
import com.linecorp.line.settings.account.password.PasswordSettingActivity
import com.linecorp.line.settings.base.LineUserSettingsTwoPaneFragmentActivity
import component.AccountSettingsProvider
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.activity.main.MainActivity
import jp.quatenex.line.androib.activity.square.OpenChatTabActivity
import jp.quatenex.line.androib.sentry.SentryFullRateAgreementPopup
import newsshare.NewsSharing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import profile.ServiceConstants
import settingscategory.SettingsCategory
import subpage.SubPageType
import wearable.WatchConnection

/** Links of the app's scheme, opened as Android opens them. */
@RunWith(RobolectricTestRunner::class)
class UriSchemeActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The resolution assert comes first, so a link the manifest routes to some other activity
     * fails here instead of passing with a null intent. The !! operators throw if nothing
     * resolves. A null return means the scheme activity started nothing.
     */
    companion object {
        @JvmStatic
        fun open(link: String): Intent? {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(view, 0)!!.activityInfo!!
            assertEquals(UriSchemeActivity::class.java.name, resolved.name)
            val activity = Robolectric.buildActivity(UriSchemeActivity::class.java, view).setup().get()
            return shadowOf(activity).nextStartedActivity
        }
    }

    /**
     * Returns an editor on the "features" preferences. Callers commit synchronously before the
     * next open, so the scheme activity reads the new flag.
     */
    private fun features() = app.getSharedPreferences("features", Context.MODE_PRIVATE).edit()

    @Test
    fun tabLinksOpenTheMainScreenOnTheirTab() {
        // The square link opens the main screen on the SQUARE tab. The main screen built from it
        // selects that tab and not home, and then starts the open chat tab screen.
        val square = open("androib://square")!!
        assertEquals(MainActivity::class.java.name, square.component!!.className)
        assertEquals("SQUARE", square.getStringExtra(MainActivity.EXTRA_TAB))
        val main = Robolectric.buildActivity(MainActivity::class.java, square).setup().get()
        assertTrue(main.findViewById<android.view.View>(R.id.main_tab_square)!!.isSelected)
        assertFalse(main.findViewById<android.view.View>(R.id.main_tab_home)!!.isSelected)
        assertEquals(OpenChatTabActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        assertEquals("COMMERCE_TW", open("androib://commercetw")!!.getStringExtra(MainActivity.EXTRA_TAB))
        // Turning COMMERCE_TW off makes the same link start nothing.
        features().putBoolean("COMMERCE_TW", false).commit()
        assertNull(open("androib://commercetw"))
    }

    @Test
    fun accountLinksOpenTheirPagesExceptOnASecondaryDevice() {
        // passwordCheck opens the same password page with EXTRA_CHECK set to true. The passkey
        // link starts nothing.
        val password = open("androib://settings/account/password")!!
        assertEquals(PasswordSettingActivity::class.java.name, password.component!!.className)
        val check = open("androib://settings/account/passwordCheck")!!
        assertTrue(check.getBooleanExtra(PasswordSettingActivity.EXTRA_CHECK, false))
        assertNull(open("androib://settings/account/passkey"))

        // Until the profile has a user id, regist goes straight to the email page. Once a user id
        // is set, it goes through the two-pane settings screen with the account category and the
        // email sub page. That screen then forwards to the email page.
        assertEquals(EmailSettingActivity::class.java.name, open("androib://settings/account/regist")!!.component!!.className)
        AccountSettingsProvider.get(app, ServiceConstants.PROFILE_SERVICE).profile.userId = "brown"
        val regist = open("androib://settings/account/regist")!!
        assertEquals(LineUserSettingsTwoPaneFragmentActivity::class.java.name, regist.component!!.className)
        val settings = Robolectric.buildActivity(LineUserSettingsTwoPaneFragmentActivity::class.java, regist).setup().get()
        assertEquals(SettingsCategory.ACCOUNT_SETTINGS, regist.getSerializableExtra(LineUserSettingsTwoPaneFragmentActivity.CATEGORY_EXTRA))
        assertEquals(SubPageType.EMAIL, regist.getParcelableExtra<SubPageType>("sub_page_type_extra"))
        assertEquals(EmailSettingActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        // With SECONDARY_ACCOUNT set, the password link is refused and a toast shows the
        // secondary-device string.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("SECONDARY_ACCOUNT", true).commit()
        assertNull(open("androib://settings/account/password"))
        assertEquals(app.getString(R.string.secondary_invalidscheme_android), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun linksOpenTheirWebPageInTheInAppBrowser() {
        // The url parameter is percent-decoded before it is handed to the browser. A javascript:
        // url starts nothing, and a fallbackUrl on the fallback link is routed the same way.
        val link = open("androib://link?url=https%3A%2F%2Fexample.com%2Fa")!!
        assertEquals(IabBrowserActivity::class.java.name, link.component!!.className)
        assertEquals("https://example.com/a", link.getStringExtra(IabBrowserActivity.EXTRA_URL))
        assertNull(open("androib://link?url=javascript%3Aalert(1)"))
        assertEquals("https://example.com/b",
            open("androib://fallback?fallbackUrl=https%3A%2F%2Fexample.com%2Fb")!!.getStringExtra(IabBrowserActivity.EXTRA_URL))

        // With the LINK feature on, the same link goes through the main screen, which then starts
        // the browser.
        features().putBoolean("LINK", true).commit()
        val inApp = open("androib://link?url=https%3A%2F%2Fexample.com%2Fa")!!
        assertEquals(MainActivity::class.java.name, inApp.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, inApp).setup().get()
        assertEquals(IabBrowserActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun newsRowLinksOpenPartnerArticlesOrLogAndGoHome() {
        // A url on the partner subdomain is accepted. A host that only ends with the same text,
        // without being a subdomain of it, is refused.
        val article = open("androib://newsRow?url=https%3A%2F%2Fm.taboolanews.com%2Fa")!!
        assertEquals("https://m.taboolanews.com/a", article.getStringExtra(IabBrowserActivity.EXTRA_URL))
        assertNull(open("androib://newsRow?url=https%3A%2F%2Fevil-taboolanews.com%2Fa"))

        // Without a url, the link opens the HOME tab and records one sharing event that carries
        // the referral type. single throws if there is not exactly one.
        val home = open("androib://newsRow?origin_referral_type=row")!!
        assertEquals("HOME", home.getStringExtra(MainActivity.EXTRA_TAB))
        assertEquals("row", AccountSettingsProvider.get(app, NewsSharing.KEY).events.single().originReferralType)
    }

    @Test
    fun sentryLinkAsksForConsent() {
        // Built directly rather than through open, because the activity shows a dialog and stays
        // open rather than starting another screen. Confirming and then idling the looper stores
        // the agreement flag and finishes the activity.
        val activity = Robolectric.buildActivity(UriSchemeActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("androib://sentryAgreement"))).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertFalse(activity.isFinishing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(app.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean(SentryFullRateAgreementPopup.AGREED, false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun watchLinkOpensTheWatchPageOnlyWithAPairedWatch() {
        // Without a paired watch the link starts nothing. After pairing it opens the watch
        // settings category, whose content pane's first child names the paired watch.
        assertNull(open("androib://settings/watch"))
        WatchConnection.pair("Watch 4")
        val watch = open("androib://settings/watch")!!
        assertEquals(SettingsCategory.WATCH, watch.getSerializableExtra(LineUserSettingsTwoPaneFragmentActivity.CATEGORY_EXTRA))
        val settings = Robolectric.buildActivity(LineUserSettingsTwoPaneFragmentActivity::class.java, watch).setup().get()
        val shown = (settings.findViewById<android.view.ViewGroup>(R.id.settings_content_pane)!!.getChildAt(0) as android.widget.TextView).text
        assertEquals("Paired watches: Watch 4", shown.toString())
    }
}
