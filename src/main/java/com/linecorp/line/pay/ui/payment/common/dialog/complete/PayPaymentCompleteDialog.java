/*
 * Builds a plain alert from two parcelables in its arguments: the title and button text come from
 * CompleteStrings, and the message shows the merchant and the amount from CompleteViewData on two
 * lines.
 */
package com.linecorp.line.pay.ui.payment.common.dialog.complete;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import complete.CompleteStrings;
import complete.CompleteViewData;
import line.pay.ui.CompleteDialogListener;

/** Tells that a payment is complete (arguments ARG_KEY_VIEW_DATA, ARG_KEY_STRING_DATA). */
public final class PayPaymentCompleteDialog extends DialogFragment {
    /**
     * A plain field, so it is null after the fragment is recreated until it is set again; while it
     * is null, confirming only closes the dialog.
     */
    public CompleteDialogListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CompleteViewData data = (CompleteViewData) requireArguments().getParcelable("ARG_KEY_VIEW_DATA");
        CompleteStrings strings = (CompleteStrings) requireArguments().getParcelable("ARG_KEY_STRING_DATA");
        return new AlertDialog.Builder(requireContext())
                .setTitle(strings.title)
                .setMessage(data.merchant + "\n" + data.amount)
                .setPositiveButton(strings.confirm, (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .create();
    }
}
