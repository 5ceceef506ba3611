/*
 * Payment screen that inflates a fixed layout and, once its view exists, binds it to a
 * fragment-scoped PaymentViewModel reached through PaymentHolder. It shows the order amount, one
 * radio button per payment method, a coupon field whose results go to CouponPopupHandler, an
 * optional point input and a pay button run by PaymentProceedAction. Results from the auto top-up
 * bottom sheet arrive through the child fragment manager and go to FragmentEventHandler.
 */
package com.linecorp.line.pay.transact.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.linecorp.line.pay.ui.share.compose.payment.bottomsheet.PaymentAutoTopUpBottomSheetDialogFragment;

import java.util.Map;

import app.payment.handlers.CouponPopupHandler;
import app.payment.handlers.FragmentEventHandler;
import app.payment.handlers.PaymentDialogHost;
import app.payment.handlers.PaymentProceedAction;
import holder.PaymentHolder;
import jp.quatenex.line.androib.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import navigation.UrlNavigator;
import pay.point.ui.PaymentPointInputView;
import paymentmethod.PaymentMethodType;
import paymentmethod.SelectedPaymentMethod;
import request.PaymentRequester;

/** The payment screen of an order. */
public class PayLegacyPaymentFragment extends Fragment {
    public static final String TAG = "PayLegacyPaymentFragment";

    public boolean autoTopUpLaunched;
    public final Lazy<UrlNavigator> urlNavigator = LazyKt.lazy(UrlNavigator::new);
    /**
     * The requester is built with this fragment on first access of the lazy's value.
     */
    public final Lazy<PaymentRequester> paymentRequester = LazyKt.lazy(() -> new PaymentRequester(this));
    private PaymentHolder paymentHolder;
    private PaymentDialogHost dialogHost;

    public PaymentHolder getPaymentHolder() {
        // Created once; ViewModelProvider scoped to this fragment returns the same
        // PaymentViewModel each time, so the holder and later callers share state.
        if (paymentHolder == null) {
            paymentHolder = new PaymentHolder(new ViewModelProvider(this).get(PaymentViewModel.class), this);
        }
        return paymentHolder;
    }

    public PaySettingsViewModel getSettingsViewModel() {
        // A new provider per call still yields the single PaySettingsViewModel stored for this
        // fragment.
        return new ViewModelProvider(this).get(PaySettingsViewModel.class);
    }

    public PaymentDialogHost getDialogHost() {
        if (dialogHost == null) {
            dialogHost = new PaymentDialogHost(this);
        }
        return dialogHost;
    }

    public void showDialog(DialogFragment dialog) {
        // The child fragment manager ties the dialog to this fragment; with a null tag it cannot
        // be found by tag later.
        dialog.show(getChildFragmentManager(), null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pay_legacy_payment_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PaymentViewModel viewModel = getPaymentHolder().viewModel;
        ((TextView) view.findViewById(R.id.pay_payment_amount))
                .setText(getString(R.string.pay_payment_amount, viewModel.getOrderAmount().toPlainString()));
        RadioGroup methods = view.findViewById(R.id.pay_payment_methods);
        SelectedPaymentMethod selected = viewModel.getSelectedMethodFlow().getValue();
        for (Map.Entry<String, PaymentMethodType> method : viewModel.getMethods().entrySet()) {
            RadioButton button = new RadioButton(requireContext());
            button.setText(method.getValue() == PaymentMethodType.BALANCE
                    ? R.string.pay_tw_mycode_payment_method_money_title : R.string.pay_payment_method_card);
            methods.addView(button);
            // Only the button whose key equals the selected id is checked; with no selection none
            // are.
            button.setChecked(selected != null && method.getKey().equals(selected.getId()));
            button.setOnClickListener(v -> viewModel.selectMethod(method.getKey()));
        }
        view.findViewById(R.id.pay_payment_divider).getLayoutParams().height =
                Math.max(1, Math.round((Float) new PaymentProceedAction(requireContext(), 1).invoke()));
        EditText couponCode = view.findViewById(R.id.pay_payment_coupon_code);
        // The code is read at click time, so the field's current text is applied.
        view.findViewById(R.id.pay_payment_coupon_apply).setOnClickListener(v -> viewModel.applyCoupon(couponCode.getText().toString()));
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, so a
        // recreated view does not stack observers.
        viewModel.getCouponEvents().observe(getViewLifecycleOwner(), event -> new CouponPopupHandler(this, 0).invoke(event));
        if (viewModel.isPointInputAvailable()) {
            ((ViewGroup) view.findViewById(R.id.pay_payment_point_container)).addView(new PaymentPointInputView(requireContext()));
        }
        view.findViewById(R.id.pay_payment_pay_button).setOnClickListener(v -> new PaymentProceedAction(this, 0).invoke());
        // Also bound to the view lifecycle; the action stored under BUNDLE_KEY_ACTION is passed to
        // FragmentEventHandler.
        getChildFragmentManager().setFragmentResultListener("PaymentAutoTopUpBottomSheetDialogFragment.REQUEST_KEY", getViewLifecycleOwner(),
                (key, result) -> new FragmentEventHandler(this, 0)
                        .invoke(result.getSerializable(PaymentAutoTopUpBottomSheetDialogFragment.BUNDLE_KEY_ACTION)));
    }
}
