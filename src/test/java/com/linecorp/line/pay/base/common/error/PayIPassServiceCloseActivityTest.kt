/*
 * Tests the iPass service-closed screen, reached through the wallet's "iPass" shortcut, for an
 * unregistered user and then for a registered one. The registered flag and the url map on the
 * shared PayServer are set before each open and decide which page and links appear. The
 * unregistered page has fixed texts plus Sign up and Open Pay buttons. The registered page takes
 * its title and description from intent extras and offers only Open Money.
 */
package com.linecorp.line.pay.base.common.error

import android.content.Intent
import com.linecorp.line.wallet.impl.WalletActivityTest
import jp.quatenex.line.androib.ComposeNodes
import line.pay.ui.PayHost
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payserver.PayServer

@RunWith(RobolectricTestRunner::class)
class PayIPassServiceCloseActivityTest {
    @Before
    fun reopenComposeDispatcher() = ComposeNodes.reopenDispatcher()

    /**
     * Field changes made before open() decide the content of the screen that open() builds.
     */
    private val server = PayServer.get(RuntimeEnvironment.getApplication())

    /**
     * Follows the wallet shortcut, checks that it targets this activity, then builds the activity
     * with the given extras added to that intent. The default empty Intent adds nothing.
     */
    private fun open(extras: Intent = Intent()): PayIPassServiceCloseActivity {
        val next = WalletActivityTest.openShortcut("iPass")
        assertEquals(PayIPassServiceCloseActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(PayIPassServiceCloseActivity::class.java, next.putExtras(extras)).setup().get()
    }

    @Test
    fun anUnregisteredUserIsToldOfTheUpgradeARegisteredOneGetsTheServersMessage() {
        server.registered = false
        // The Sign up button opens exactly the URL stored under this key.
        server.urls["payIPassSignUp:TW"] = "https://pay.example/signup"
        val activity = open()
        val root = activity.window.decorView
        assertEquals(
            listOf("The iPass service has moved", "Upgrade your account to keep paying with iPass.", "Sign up", "Open Pay"),
            ComposeNodes.texts(root),
        )
        ComposeNodes.click(root, "Sign up")
        assertEquals("https://pay.example/signup", shadowOf(activity).nextStartedActivity.dataString)
        ComposeNodes.click(root, "Open Pay")
        // Open Pay starts PayHost by component rather than by URL.
        assertEquals(PayHost::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        server.registered = true
        server.urls["payIPassMoney:TW"] = "https://pay.example/money"
        // The EXTRA_TITLE and EXTRA_DESCRIPTION values replace the page's texts, as the assertion
        // below shows.
        val registered = open(
            Intent().putExtra(PayIPassServiceCloseActivity.EXTRA_TITLE, "Closed")
                .putExtra(PayIPassServiceCloseActivity.EXTRA_DESCRIPTION, "Use your card instead.")
        )
        val page = registered.window.decorView
        assertEquals(listOf("Closed", "Use your card instead.", "Open Money"), ComposeNodes.texts(page))
        ComposeNodes.click(page, "Open Money")
        // Open Money opens the URL stored under "payIPassMoney:TW".
        assertEquals("https://pay.example/money", shadowOf(registered).nextStartedActivity.dataString)
    }
}
