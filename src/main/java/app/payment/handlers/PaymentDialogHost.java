/*
 * Shows dialogs for a fragment so that at most one of its own is up at a time: show dismisses the
 * previous dialog before showing the next, and showError builds an AlertDialog with only an OK
 * button from a message resource and a popup style.
 */
package app.payment.handlers;

import android.app.AlertDialog;
import android.app.Dialog;

import androidx.fragment.app.Fragment;

import popup.PopupRequest;

/** Shows the payment screen's popups, one at a time. */
public final class PaymentDialogHost {
    private final Fragment fragment;
    private Dialog shown;

    public PaymentDialogHost(Fragment fragment) {
        this.fragment = fragment;
    }

    public android.content.Context context() {
        // requireContext throws IllegalStateException when the fragment isn't attached.
        return fragment.requireContext();
    }

    public void show(Dialog dialog) {
        resetState();
        shown = dialog;
        dialog.show();
    }

    public void showError(PopupRequest.Style style, int messageRes) {
        AlertDialog dialog = new AlertDialog.Builder(context())
                .setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(style.cancelable)
                .create();
        dialog.setCanceledOnTouchOutside(style.canceledOnTouchOutside);
        show(dialog);
    }

    public void resetState() {
        // The field is null after a reset, so repeated calls do nothing.
        if (shown != null) {
            shown.dismiss();
            shown = null;
        }
    }
}
