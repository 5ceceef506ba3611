/*
 * Drives the payment code screen that opens from the wallet's "My code" shortcut. A pay server is
 * set up per scenario, and tests change its fields before open() when the first load must see
 * them. Compose content is reached through semantics nodes. icons() picks bare icon buttons, tap()
 * sends a real touch pair, and ComposeNodes.click targets labelled items. Results are read from
 * alert dialogs, toasts, started activities and the account's event tracker, which records clicks,
 * traces and performance logs.
 */
package line.pay.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.DialogFragment
import analytics.AnalyticsEvent
import com.linecorp.line.pay.transact.creditcard.epi.holdername.CardHolderNameSetActivity
import com.linecorp.line.pay.transact.payment.PayPaymentActivity
import com.linecorp.line.pay.transact.shared.terms.PayTermsAgreementDialogFragment
import com.linecorp.line.wallet.impl.WalletActivityTest
import component.AccountSettingsProvider
import jp.quatenex.line.androib.ComposeNodes
import logtypes.Event
import logtypes.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import payflow.PaymentLauncher
import payserver.PayServer
import tracking.EventTracker
import trackingevent.TrackingEvent
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class PayHostTest {
    @Before
    fun reopenComposeDispatcher() = ComposeNodes.reopenDispatcher()

    private val server = PayServer.get(RuntimeEnvironment.getApplication())
    private lateinit var host: PayHost
    /**
     * Both getters read the current host each time, so they are only valid after open() has
     * assigned it.
     */
    private val root: View get() = host.window.decorView
    private val tracker get() = AccountSettingsProvider.get(host, EventTracker.KEY)

    /**
     * Confirms the shortcut resolves to this activity before building it, so a routing change
     * fails here rather than later.
     */
    private fun open() {
        val next = WalletActivityTest.openShortcut("My code")
        assertEquals(PayHost::class.java.name, next.component!!.className)
        host = Robolectric.buildActivity(PayHost::class.java, next).setup().get()
    }

    /**
     * Keeps clickable leaf nodes that have no text, content description or toggle state, which
     * leaves the unlabelled icons. Their order follows ComposeNodes.nodes: in these tests index 0
     * is the e-invoice carrier icon and index 1 the membership icon.
     */
    private fun icons() = ComposeNodes.nodes(root).filter {
        it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Text) &&
            !it.config.contains(SemanticsProperties.ContentDescription) && !it.config.contains(SemanticsProperties.ToggleableState) &&
            it.children.isEmpty()
    }

    /**
     * Sends ACTION_DOWN then ACTION_UP at the node's centre with one shared timestamp, so the pair
     * reads as an instant tap. The idle afterwards lets recomposition and any click work settle
     * before the test asserts.
     */
    private fun tap(node: SemanticsNode) {
        val center = node.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, center.x, center.y, 0))
        }
        ComposeNodes.idle()
    }

    /**
     * Reduces recorded click events to (page, target) pairs so whole sequences can be compared in
     * order.
     */
    private fun clicks() = tracker.events.filterIsInstance<TrackingEvent.Click>().map { it.page to it.target }

    @Test
    fun anEInvoiceCarrierIsAddedThenDeletedAndAddingAMembershipOpensItsPage() {
        open()
        // With no carrier stored, the icon opens an input dialog. The later tap on the same icon,
        // with a carrier stored, deletes it, which gives the ADD then DELETE clicks.
        tap(icons()[0])
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText("/ABC1234")
        assertEquals(0xFF06C755.toInt(), dialog.getButton(DialogInterface.BUTTON_POSITIVE).currentTextColor)
        assertEquals(0xFF1E1E1E.toInt(), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).currentTextColor)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ComposeNodes.idle()
        assertEquals("/ABC1234", host.state.eInvoiceStore.source.get())
        tap(icons()[0])
        assertNull(host.state.eInvoiceStore.source.get())
        assertEquals(listOf(Screen.EINVOICE to Event.ADD, Screen.EINVOICE to Event.DELETE), clicks())

        // The address is keyed by action and region and must be present before the tap, which
        // opens it directly.
        server.urls["payMembershipAdd:TW"] = "https://pay.example/membership"
        tap(icons()[1])
        assertEquals("https://pay.example/membership", shadowOf(host).nextStartedActivity.dataString)
        // drop(2) skips the two e-invoice clicks recorded earlier, so only the membership click is
        // compared.
        assertEquals(listOf(Screen.MYMEMBERSHIP to Event.ADD), clicks().drop(2))
    }

    @Test
    fun theScanModeSwitchShowsScanningAndTheIconLeavesIt() {
        open()
        // The code is captured before switching modes, to show that leaving scan mode brings back
        // the same code.
        val code = host.state.code
        // The switch is found by its toggle state and its click action is invoked directly rather
        // than by a touch.
        ComposeNodes.nodes(root).first { it.config.contains(SemanticsProperties.ToggleableState) }.config[SemanticsActions.OnClick].action!!()
        ComposeNodes.idle()
        assertTrue(ComposeNodes.texts(root).contains("Scan the till's code"))
        ComposeNodes.nodes(root).first { it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } == listOf("Scan mode") }
            .config[SemanticsActions.OnClick].action!!()
        ComposeNodes.idle()
        assertTrue(ComposeNodes.texts(root).contains(code))
    }

    @Test
    fun aCodeChargedAtATillEndsInTheCompleteDialog() {
        open()
        // The charge is only noticed when the code is refreshed. The complete dialog then shows
        // merchant and amount on separate lines, and the tracker holds one step trace followed by
        // an end trace.
        server.charge(host.state.code, "Cafe", BigDecimal(120))
        ComposeNodes.click(root, "Refresh code")
        val complete = host.supportFragmentManager.findFragmentByTag("COMPLETE_DIALOG_TAG") as DialogFragment
        assertEquals("Cafe\n120", shadowOf(complete.dialog as AlertDialog).message.toString())
        assertEquals(listOf("step AFTER_FETCH_OP_STEP [PAYMENT_CPM_TRACE]", "end [PAYMENT_CPM_TRACE]"), tracker.traces)
        (complete.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ComposeNodes.idle()
        assertTrue(host.isFinishing)
    }

    @Test
    fun eventsGoWhereTheySay() {
        server.cardHolderNameRequired = true
        server.appliedCoupons += "C1"
        server.urls["payCouponList:TW"] = "https://pay.example/coupons"
        open()
        // Picking item 0 then item 1 switches to Money and back to card. Because coupon C1 is
        // applied, a coupon-removed toast is also shown, and the card toast is the last one.
        for (item in 0..1) {
            ComposeNodes.click(root, "Payment method")
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item)
        }
        assertTrue(ShadowToast.showedToast("You now pay with Money."))
        assertTrue(ShadowToast.showedToast("Your coupons were removed. Please apply them again."))
        assertEquals("You now pay with card.", ShadowToast.getTextOfLatestToast())
        ComposeNodes.click(root, "Payment method")
        // Because the server requires a card holder name, the neutral button opens the name screen
        // for the account id "card".
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        ComposeNodes.idle()
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(CardHolderNameSetActivity::class.java.name, opened.component!!.className)
        assertEquals("card", opened.getStringExtra("intent_key_line_payment_account_id"))
        ComposeNodes.click(root, "Coupons")
        assertEquals("https://pay.example/coupons", shadowOf(host).nextStartedActivity.dataString)
        ComposeNodes.click(root, "How to pay")
        assertEquals("Something went wrong. Please try again later.", latestMessage())
        // Declines are keyed by the code currently shown. The refresh therefore fails with the
        // server's message, and exactly one error trace holding the IOException is recorded.
        server.declines[host.state.code] = "Card declined"
        ComposeNodes.click(root, "Refresh code")
        assertEquals("Card declined", latestMessage())
        assertEquals(listOf("error PAYMENT_CPM_TRACE java.io.IOException: Card declined"), tracker.traces)
        // With the code service down, the next refresh gives a different message from the decline.
        server.codeServiceUp = false
        ComposeNodes.click(root, "Refresh code")
        assertEquals("code service unavailable", latestMessage())
        host.onBackPressedDispatcher.onBackPressed()
        assertTrue(host.isFinishing)
    }

    /**
     * Reads the newest alert dialog, so each check must directly follow the action that shows a
     * fresh dialog.
     */
    private fun latestMessage() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

    @Test
    fun aFailedBankRegistrationIsLoggedAndCancelsTheScreen() {
        // An unregistered account with a bank error makes open() itself launch the bank flow. It
        // writes a single performance log with status "fail" and the error code, and the screen
        // finishes without any further action.
        server.registered = false
        server.bankError = "E12"
        open()
        assertEquals(listOf("LINEPAY:CTBC"), AccountSettingsProvider.get(host, PaymentLauncher.LAUNCHES))
        val log = tracker.events.filterIsInstance<AnalyticsEvent.Performance>().single()
        assertEquals("payment_ctbc_sdk", log.subName.value)
        assertEquals("fail", log.parameters["result_status"])
        assertEquals("E12", log.parameters["result_code"])
        assertTrue(host.isFinishing)
    }

    @Test
    fun aNewRegistrationOpensThePaymentWhoseResultClosesTheScreen() {
        server.registered = false
        // The notice dialog appears first; the payment activity started for result is what closes
        // the screen once it returns RESULT_OK.
        server.notice = "Maintenance tonight"
        open()
        assertEquals("Maintenance tonight", latestMessage())
        val payment = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(PayPaymentActivity::class.java.name, payment.component!!.className)
        shadowOf(host).receiveResult(payment, Activity.RESULT_OK, null)
        assertEquals("Payment complete", ShadowToast.getTextOfLatestToast())
        assertTrue(host.isFinishing)
    }

    @Test
    fun termsAreAgreedToAllWithTheirExtraTerm() {
        server.termsAgreed = false
        server.extraTerm = "Extra term"
        open()
        ComposeNodes.idle()
        // last() takes the newest terms fragment. Its content lives in the dialog's own window, so
        // it is searched there rather than under root.
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<PayTermsAgreementDialogFragment>().last()
        val window = dialog.dialog!!.window!!.decorView
        assertTrue(ComposeNodes.texts(window).containsAll(listOf("Pay service terms", "Extra term", "Agree to all")))
        ComposeNodes.click(window, "Agree to all")
        assertTrue(server.termsAgreed)
    }
}
