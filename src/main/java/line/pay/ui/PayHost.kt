/*
 * Activity that shows the my-code payment screen in Compose and routes every user action and
 * server result through one PayEventHandler as PayEvent objects. onCreate stores the country
 * settings and builds the handler with callbacks into this activity. It then refreshes and queues
 * the terms, registration and notice events before setting the content. refresh reports pending
 * charges and declines for the current code, then issues a new code and rebuilds state, which
 * Compose redraws because state and scanMode are snapshot state. The e-invoice carrier lives in
 * eInvoiceStore, which every PayState built here shares.
 */
package line.pay.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import com.linecorp.line.pay.network.dto.PopupInfo
import com.linecorp.line.pay.transact.payment.PayPaymentActivity
import com.linecorp.line.pay.transact.shared.terms.PayTermsAgreementDialogFragment
import complete.CompleteViewData
import component.AccountSettingsProvider
import einvoice.EInvoice
import jp.quatenex.line.androib.R
import mycodestate.PayState
import navigation.UrlNavigator
import payserver.PayServer
import registry.RegistryUrls
import store.PayDataStore
import storekeys.StoreKey
import tracking.EventTracker
import java.io.IOException

/** The my-code payment screen. */
class PayHost : AppCompatActivity() {
    /**
     * This is a getter, so PayServer.get(this) runs on every use rather than once.
     */
    private val server get() = PayServer.get(this)
    /**
     * One store is kept for the activity's life and reused by each new PayState, so a chosen
     * carrier survives refreshes.
     */
    private val eInvoiceStore = PayState.EInvoiceStore()
    /**
     * Starts with an empty code and no memberships until refresh fills it; assigning it recomposes
     * MyCode.
     */
    var state by mutableStateOf(PayState("", eInvoiceStore, PayState.Membership(emptyList())))
    var scanMode by mutableStateOf(false)
    /**
     * The last card passed to selectCard; when it is null, the card editor falls back to the first
     * method.
     */
    private var methodId: String? = null
    /**
     * Assigned in onCreate before any callback can read it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var events: PayEventHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the handler is built or anything is refreshed.
        PayDataStore.put(StoreKey.CountrySettings.INSTANCE, server.countrySettings())
        // Registered during onCreate, before the activity starts, as the Activity Result API
        // requires. RESULT_OK sends a completion ResultEvent, and any other result refreshes.
        val refreshOnResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) events.invoke(ResultEvent(getString(R.string.pay_payment_complete_title), true, null)) else refresh()
        }
        // Back press sends CloseFlag and then Back, in that order, and does not finish the
        // activity itself.
        onBackPressedDispatcher.addCallback(this) {
            events.invoke(PayEvent.CloseFlag())
            events.invoke(PayEvent.Back())
        }
        val back = { finish() }
        // error must be an Exception; a null message falls back to the generic error text in
        // showError.
        val showError = { error: Any?, onDismiss: Any? -> showError((error as Exception).message, onDismiss as Function0<*>?) }
        // The callbacks are positional, so moving one changes which handler slot runs it.
        events = PayEventHandler(
            GroupStatusTextProvider(this, 0),
            back,
            { setResult(RESULT_CANCELED); finish() },
            { UrlNavigator.openUrl(UrlNavigator(), this, it as String, 12) },
            { _, text, done, _ -> showResult(text as String, done == true) },
            refreshOnResult,
            { selectCard(it as String) },
            { this@PayHost.showError(null, null) },
            showError,
            { (it as DialogFragment).show(supportFragmentManager, null) },
            { eInvoiceStore.source.set((it as EInvoice.Carrier).id); refresh() },
            this,
            showError,
            AccountSettingsProvider.get(this, EventTracker.KEY),
            { refreshOnResult.launch(Intent(this, PayPaymentActivity::class.java)) },
            refreshOnResult,
            { events.invoke(PayEvent.ShowPopupInfo(PopupInfo(getString(R.string.pay_notice_title), server.notice))) },
            refreshOnResult,
            { openConfigured("payCouponList") },
            { openConfigured("payMyCodeGuide") },
            { setResult(if (it == true) RESULT_OK else RESULT_CANCELED) },
            this,
        )
        // The terms dialog's result marks the terms as agreed on the server object, which the
        // check below reads.
        supportFragmentManager.setFragmentResultListener(PayTermsAgreementDialogFragment.REQUEST_KEY, this) { _, _ ->
            server.termsAgreed = true
        }
        // Runs before the checks below so state holds a fresh code; if issuing fails, an error is
        // shown but the checks still run.
        refresh()
        if (!server.termsAgreed) {
            // Queued only while termsAgreed is false, along with the server's extra term.
            events.invoke(TermsAgreement(arrayListOf(PayTermsAgreementDialogFragment.Term(getString(R.string.pay_terms_service), "https://pay.example/terms")), server.extraTerm))
        }
        // Registration starts when the server reports none, passing the bank's name.
        if (!server.registered) events.invoke(PayEvent.Register(server.bank.name, Bundle()))
        if (server.notice.isNotEmpty()) events.invoke(PayEvent.ShowPopup())
        // Content is set last, after the first refresh has filled state.
        setContent { MyCode() }
    }

    @androidx.compose.runtime.Composable
    private fun MyCode() {
        // Adapts the Any?-typed Compose callbacks to onAction; a value that is not a PayUiAction
        // throws ClassCastException.
        val onAction = { action: Any? -> onAction(action as PayUiAction) }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                PayLogoContent.instance.invoke(this, Color.Unspecified, currentComposer, 0)
                Spacer(Modifier.weight(1f))
                // The first callback turns scan mode off, and the second toggles it.
                ScanModeContent({ scanMode = false }, { scanMode = !scanMode }).invoke(this, scanMode, Color.Gray, currentComposer, 0)
            }
            // In scan mode a fixed label replaces the code.
            Text(if (scanMode) stringResource(R.string.pay_scan_mode_on) else state.code)
            Button(onClick = { events.invoke(PayEvent.Refresh()) }) { Text(stringResource(R.string.pay_mycode_refresh)) }
            Column {
                Button(onClick = ::chooseMethod) { Text(stringResource(R.string.pay_mycode_payment_method)) }
                Button(onClick = { events.invoke(PayEvent.ShowCoupon()) }) { Text(stringResource(R.string.pay_coupons)) }
                Button(onClick = { events.invoke(PayEvent.Navigate()) }) { Text(stringResource(R.string.pay_mycode_guide)) }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.pay_einvoice_title), Modifier.weight(1f))
                // The Crossfade key is whether a carrier is set, so adding or deleting one
                // animates the section.
                Crossfade(state.eInvoiceStore.source.get() != null) { EInvoiceSection(state, onAction).invoke(it, currentComposer, 0) }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Membership names are joined with ", ", for example "A, B"; with no memberships,
                // the title string shows instead.
                Text(state.membership.items.joinToString { it.name }.ifEmpty { stringResource(R.string.pay_membership_title) }, Modifier.weight(1f))
                MembershipAddButton(state, onAction).invoke(true, currentComposer, 0)
            }
        }
    }

    private fun onAction(action: PayUiAction) {
        // AddEInvoice sends ChatHistoryData with the current carrier id, an empty string when none
        // is set, and carrier type 3. Any other action besides delete opens the configured
        // membership-add page.
        when (action) {
            is PayUiAction.AddEInvoice -> events.invoke(
                ChatHistoryData(true, true, action.state.eInvoiceStore.source.get().orEmpty(), CARRIER_MOBILE, getString(R.string.pay_einvoice_title))
            )
            is PayUiAction.DeleteEInvoice -> {
                // After clearing the store, state is replaced with a new PayState that keeps the
                // same code and membership.
                eInvoiceStore.source.set(null)
                state = PayState(state.code, eInvoiceStore, state.membership)
            }
            else -> openConfigured("payMembershipAdd")
        }
    }

    fun refresh() {
        // A pending charge for the current code is reported as PaymentComplete before a new code
        // replaces it.
        server.chargeOf(state.code)?.let { (merchant, amount) -> events.invoke(PayEvent.PaymentComplete(CompleteViewData(merchant, amount))) }
        // remove takes the decline out, so each decline is reported only once, with its reason as
        // the IOException message.
        server.declines.remove(state.code)?.let { events.invoke(PayEvent.PaymentFailure(IOException(it), true, null)) }
        val code = try {
            server.issueCode()
        } catch (e: IOException) {
            // On failure the error is shown and state keeps the old code; the empty let turns the
            // call into Unit for the early return.
            return events.invoke(PayEvent.ShowError(e, null)).let { }
        }
        // Memberships are rebuilt from the server each time, while the e-invoice store carries
        // over.
        state = PayState(code, eInvoiceStore, PayState.Membership(server.memberships.map { PayState.Membership.Item(it) }))
    }

    fun registered(done: Boolean) {
        // The log comes first, and a null bankError is logged as an empty string.
        events.invoke(PayEvent.Log(server.bank, done, server.bankError.orEmpty()))
        events.invoke(if (done) PayEvent.PaymentRegistered() else PayEvent.Cancel.instance)
    }

    private fun chooseMethod() {
        // The keys are fixed when the dialog is built, and which indexes into this array.
        val ids = server.methods.keys.toTypedArray()
        AlertDialog.Builder(this)
            .setItems(ids) { _, which -> events.invoke(CardSelect(ids[which])) }
            .setNeutralButton(R.string.pay_card_edit) { _, _ -> events.invoke(PayEvent.OpenCard(methodId ?: ids[0])) }
            .show()
    }

    private fun selectCard(cardId: String) {
        // The id is recorded even when it is not in methods, in which case no PaymentMethodUpdated
        // is sent.
        methodId = cardId
        server.methods[cardId]?.let { events.invoke(PaymentMethodUpdated(it, cardId)) }
        // Changing card clears any applied coupons, and CouponReset is sent only when some were
        // applied.
        if (server.appliedCoupons.isNotEmpty()) {
            server.appliedCoupons.clear()
            events.invoke(CouponReset.instance)
        }
    }

    private fun openConfigured(key: String) {
        // A key with no URL for this country sends Failure carrying the key instead of a link.
        events.invoke(RegistryUrls.resolve(key, server.countryCode)?.let { LinkClick(it) } ?: PayEvent.Failure(key))
    }

    private fun showResult(text: String, done: Boolean) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
        // When done is true, the activity finishes after the toast is shown.
        if (done) finish()
    }

    private fun showError(message: String?, onDismiss: Function0<*>?) {
        AlertDialog.Builder(this)
            .setMessage(message ?: getString(R.string.pay_e_unknown))
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onDismiss?.invoke() }
            .show()
    }

    companion object {
        /**
         * Carrier type sent with ChatHistoryData when an e-invoice carrier is added.
         */
        private const val CARRIER_MOBILE = 3

        /**
         * Java-callable static form that runs host.refresh().
         */
        @JvmStatic
        fun refresh(host: PayHost, methodId: String?, onDone: Runnable?, silent: Boolean, defaults: Int) = host.refresh()
    }
}
