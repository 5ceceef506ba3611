/*
 * Shows an alert with a fixed title whose message comes from the CouponPopupType stored in its
 * arguments under "EXTRA_POPUP_TYPE"; OK only closes it.
 */
package com.linecorp.line.pay.transact.payment.ui.coupon.tw;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import jp.quatenex.line.androib.R;

/** The popup of a coupon that can't be used. */
public final class TwPaymentCouponInvalidDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments must hold that parcelable before the dialog is built, and its subclass
        // decides the text.
        CouponPopupType type = (CouponPopupType) requireArguments().getParcelable("EXTRA_POPUP_TYPE");
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.pay_tw_payment_coupon_invalid_title)
                .setMessage(type.message(requireContext()))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
