/*
 * Tests the legacy payment fragment hosted by the payment screen against a shared PayServer. The
 * tests cover coupon error popups and their reset on a method change, the benefit limit message, a
 * negative balance blocking a payment, the auto top-up prompt, an approved payment closing the
 * screen, and the point input. open() must run first, because it sets the activity and fragment
 * that every view helper reads. The helpers that click and then idle the main looper let posted
 * work finish before the asserts read dialogs, toasts or server.paymentRequests.
 */
package com.linecorp.line.pay.transact.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;

import component.AccountSettingsProvider;
import jp.quatenex.line.androib.R;
import paymentmethod.PaymentMethodType;
import payserver.PayServer;
import request.PaymentRequester;
import tracking.EventTracker;
import tracking.TrackingTarget;
import trackingevent.TrackingEvent;

@RunWith(RobolectricTestRunner.class)
public class PayPaymentActivityTest {
    /**
     * Shared with the screen. Tests change its fields before open() to choose the server's
     * answers.
     */
    private PayServer server;
    private PayPaymentActivity activity;
    private PayLegacyPaymentFragment fragment;

    @Before
    public void setUp() {
        server = PayServer.get(RuntimeEnvironment.getApplication());
        // Every test has CARD10 available, a coupon of 10 limited to CREDIT_CARD.
        server.coupons.put("CARD10", new PayServer.Coupon(BigDecimal.TEN, PaymentMethodType.CREDIT_CARD));
    }

    private void open() {
        // A single order key, "order-1". A payment request later carries exactly this list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayPaymentActivity.class)
                .putStringArrayListExtra(PaymentRequester.OrderViewModel.EXTRA_ORDER_KEYS, new ArrayList<>(Collections.singletonList("order-1")));
        activity = Robolectric.buildActivity(PayPaymentActivity.class, intent).setup().get();
        // Found by tag. If no fragment has that tag, the cast gives null and the first view() call
        // fails.
        fragment = (PayLegacyPaymentFragment) activity.getSupportFragmentManager().findFragmentByTag(PayLegacyPaymentFragment.TAG);
    }

    private View view(int id) {
        // Looks only inside the fragment's own view, so ids are resolved within the payment
        // fragment.
        return fragment.requireView().findViewById(id);
    }

    /**
     * Picks a method by its child position in the methods list. The tests use positions 0 and 1.
     */
    private void chooseMethod(int index) {
        ((ViewGroup) view(R.id.pay_payment_methods)).getChildAt(index).performClick();
    }

    private void pay() {
        view(R.id.pay_payment_pay_button).performClick();
        // Idles the main looper so that a dialog, a started activity or a payment request caused
        // by the click exists before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog latestDialog() {
        // Only the most recent dialog is returned, so each popup is checked before the next one
        // replaces it.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    private void applyCoupon(String code) {
        ((EditText) view(R.id.pay_payment_coupon_code)).setText(code);
        view(R.id.pay_payment_coupon_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void couponsThatCannotBeUsedGetAPopupAndAMethodChangeResetsThem() {
        // OFFER carries an offer id and GONE is marked unavailable. "NOPE" is not in the map at
        // all, so the three codes give three different popups.
        server.coupons.put("OFFER", new PayServer.Coupon(BigDecimal.ONE, null));
        server.coupons.get("OFFER").offerId = "offer-9";
        server.coupons.put("GONE", new PayServer.Coupon(BigDecimal.ONE, null));
        server.coupons.get("GONE").available = false;
        open();
        applyCoupon("NOPE");
        assertEquals("These coupon codes are not valid: NOPE", message(latestDialog()));
        applyCoupon("OFFER");
        assertEquals("Coupon OFFER can't be used for this offer.", message(latestDialog()));
        applyCoupon("GONE");
        assertEquals("Coupons can't be used for this payment.", message(latestDialog()));

        // Applies CARD10 under method 1. Switching back to method 0 then removes it and shows the
        // toast.
        chooseMethod(1);
        ((EditText) view(R.id.pay_payment_coupon_code)).setText("CARD10");
        view(R.id.pay_payment_coupon_apply).performClick();
        chooseMethod(0);
        assertEquals("Your coupons were removed. Please apply them again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void overBenefitOfTheBalanceNamesItMoney() {
        // Two coupons of 60 each. The limit message comes after the second one is applied and
        // names both codes in the order they were applied.
        server.coupons.put("A", new PayServer.Coupon(new BigDecimal(60), null));
        server.coupons.put("B", new PayServer.Coupon(new BigDecimal(60), null));
        open();
        applyCoupon("A");
        applyCoupon("B");
        assertEquals("Money: the benefit limit is reached for A, B.", message(latestDialog()));
    }

    @Test
    public void aNegativeBalanceBlocksACardPaymentWithAnAlert() {
        // With a balance of -5, pay() is stopped by an alert titled "Top up first". No payment
        // request reaches the server, and the first tracked event is a click with the PAY target.
        server.balance = new BigDecimal(-5);
        open();
        chooseMethod(1);
        pay();
        assertEquals("Top up first", shadowOf(latestDialog()).getTitle().toString());
        assertTrue(server.paymentRequests.isEmpty());
        TrackingEvent.Click click = (TrackingEvent.Click) AccountSettingsProvider.get(activity, EventTracker.KEY).events.get(0);
        assertEquals(TrackingTarget.PAY, click.target);
    }

    @Test
    public void aBalancePaymentWithoutAutoTopUpOffersToSetItUpOrToPayWithoutIt() {
        open();
        pay();
        // A second pay() while the prompt is open still leaves exactly one child fragment.
        pay();
        assertEquals(1, fragment.getChildFragmentManager().getFragments().size());
        // The positive button sets up auto top-up. With no URL stored for
        // "epiRegkeyTopupAutoUpSetting:TW", this shows the generic error and launches nothing.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Something went wrong. Please try again later.", message(latestDialog()));
        assertFalse(fragment.autoTopUpLaunched);

        // Once a URL is stored, the positive button opens it with "&from=payment" appended and
        // sends no payment.
        server.urls.put("epiRegkeyTopupAutoUpSetting:TW", "https://pay.example/topup?step=1");
        pay();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://pay.example/topup?step=1&from=payment", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(fragment.autoTopUpLaunched);
        assertTrue(server.paymentRequests.isEmpty());

        pay();
        // The negative button pays without auto top-up, sending ["order-1"]. approvesPayments is
        // left unset in this test, and the payment is declined.
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(Collections.singletonList("order-1")), server.paymentRequests);
        assertEquals("The payment was declined.", message(latestDialog()));
    }

    @Test
    public void anApprovedPaymentClosesTheScreen() {
        // With auto top-up already set up there is no prompt, so a single pay() sends the request,
        // and approval finishes the activity.
        server.autoTopUpSetUp = true;
        server.approvesPayments = true;
        open();
        pay();
        assertEquals(1, server.paymentRequests.size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pointInputIsDisabledWithoutPointsRetriesAFailedLoadAndUsesThePoints() {
        // While the point service is down, "use all" is disabled and the point layout is gone
        // until a retry succeeds.
        server.pointServiceUp = false;
        open();
        assertFalse(view(R.id.payment_point_use_all_btn).isEnabled());
        assertEquals(View.GONE, view(R.id.payment_my_point_layout).getVisibility());
        server.points = new BigDecimal(30);
        server.pointServiceUp = true;
        view(R.id.payment_point_retry_button).performClick();
        assertEquals(View.VISIBLE, view(R.id.payment_my_point_layout).getVisibility());
        assertEquals("You have 30 P", ((TextView) view(R.id.payment_point_my_point_textview)).getText().toString());
        View useAll = view(R.id.payment_point_use_all_btn);
        assertTrue(useAll.isEnabled());
        // "Use all" fills in the whole balance of 30. Clear sets the input back to "0".
        useAll.performClick();
        assertEquals("30", ((TextView) view(R.id.payment_point_textview)).getText().toString());
        assertEquals("30 P used", ((TextView) view(R.id.payment_point_value_text_view)).getText().toString());
        view(R.id.payment_point_clear_btn).performClick();
        assertEquals("0", ((TextView) view(R.id.payment_point_textview)).getText().toString());
    }
}
