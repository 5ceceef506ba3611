/*
 * Reads order keys from the hosting activity's launch intent and asks the pay server to pay a
 * given key list; request and requestWithKeys both end in send. On success the activity finishes
 * with RESULT_OK; otherwise a refused-payment error dialog is shown and the activity stays open.
 */
package request;

import android.app.Activity;
import android.content.Intent;

import com.linecorp.line.pay.transact.payment.PayLegacyPaymentFragment;

import java.util.ArrayList;

import jp.quatenex.line.androib.R;
import payserver.PayServer;
import popup.PopupRequest;

/** Sends the order's payment to the pay server. */
public final class PaymentRequester {
    public final OrderViewModel orderViewModel;
    private final PayLegacyPaymentFragment fragment;

    public PaymentRequester(PayLegacyPaymentFragment fragment) {
        this.fragment = fragment;
        // requireActivity throws if the fragment is not attached, so the requester must be built
        // after attachment.
        this.orderViewModel = new OrderViewModel(fragment.requireActivity().getIntent());
    }

    public static final class OrderViewModel {
        public static final String EXTRA_ORDER_KEYS = "orderKeys";
        private final ArrayList<String> orderKeys;

        OrderViewModel(Intent intent) {
            // getStringArrayListExtra returns null when the orderKeys extra is absent.
            orderKeys = intent.getStringArrayListExtra(EXTRA_ORDER_KEYS);
        }

        public ArrayList<String> getOrderKeys() {
            return orderKeys;
        }
    }

    public void requestWithKeys(ArrayList<String> orderKeys) {
        send(orderKeys);
    }

    public void request(ArrayList<String> orderKeys) {
        send(orderKeys);
    }

    private void send(ArrayList<String> orderKeys) {
        if (PayServer.get(fragment.requireContext()).pay(orderKeys)) {
            fragment.requireActivity().setResult(Activity.RESULT_OK);
            fragment.requireActivity().finish();
        } else {
            fragment.getDialogHost().showError(new PopupRequest.Style.Default(false, false, null, null, null, null, 63),
                    R.string.pay_payment_refused);
        }
    }
}
