/*
 * Shows a two-button alert and reports the choice as an Action stored under BUNDLE_KEY_ACTION, in
 * a fragment result sent to the parent fragment manager. Dismissing the dialog without pressing a
 * button sends nothing.
 */
package com.linecorp.line.pay.ui.share.compose.payment.bottomsheet;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import jp.quatenex.line.androib.R;

/** Offers to set up auto top-up before paying from the balance. */
public final class PaymentAutoTopUpBottomSheetDialogFragment extends DialogFragment {
    public static final String BUNDLE_KEY_ACTION = "BUNDLE_KEY_ACTION";

    public enum Action {
        SET_UP,
        PAY_WITHOUT
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.pay_auto_top_up_message)
                .setPositiveButton(R.string.pay_auto_top_up_set_up, (dialog, which) -> send(Action.SET_UP))
                .setNegativeButton(R.string.pay_auto_top_up_pay_without, (dialog, which) -> send(Action.PAY_WITHOUT))
                .create();
    }

    private void send(Action action) {
        Bundle result = new Bundle();
        result.putSerializable(BUNDLE_KEY_ACTION, action);
        // The request key is read from the arguments under "BUNDLE_KEY_REQUEST_KEY", so the caller
        // must set it and listen on that same key.
        getParentFragmentManager().setFragmentResult(requireArguments().getString("BUNDLE_KEY_REQUEST_KEY"), result);
    }
}
