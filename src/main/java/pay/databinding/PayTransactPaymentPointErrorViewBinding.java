/*
 * Binds the payment point error view. bind takes the inflated root and looks up the retry button
 * by id inside it. The lookup result is stored as found, which is null if the layout has no such
 * id.
 */
package pay.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import jp.quatenex.line.androib.R;

/** The views of pay_transact_payment_point_error_view. */
public final class PayTransactPaymentPointErrorViewBinding implements ViewBinding {
    public final View root;
    public final View paymentPointRetryButton;

    private PayTransactPaymentPointErrorViewBinding(View root, View paymentPointRetryButton) {
        this.root = root;
        this.paymentPointRetryButton = paymentPointRetryButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PayTransactPaymentPointErrorViewBinding bind(View view) {
        return new PayTransactPaymentPointErrorViewBinding(view, view.findViewById(R.id.payment_point_retry_button));
    }
}
