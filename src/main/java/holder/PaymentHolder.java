/*
 * Keeps a PaymentViewModel together with a Fragment in two final public fields.
 */
package holder;

import androidx.fragment.app.Fragment;

import com.linecorp.line.pay.transact.payment.PaymentViewModel;

public final class PaymentHolder {
    public final PaymentViewModel viewModel;
    public final Fragment fragment;

    public PaymentHolder(PaymentViewModel viewModel, Fragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }
}
