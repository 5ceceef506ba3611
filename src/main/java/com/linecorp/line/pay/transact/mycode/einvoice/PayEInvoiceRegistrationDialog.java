/*
 * Builds a two-button alert dialog from three parcelables in the fragment arguments: the title and
 * carrier, the button labels and styles, and the cancelable flag. The carrier id is editable, and
 * the positive button hands a new carrier with the edited id and the original type to the
 * registration callback.
 */
package com.linecorp.line.pay.transact.mycode.einvoice;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import einvoice.EInvoice;
import parcels.SerializedParcelable;
import popup.DialogButtons;
import popup.DialogParameter;

import kotlin.jvm.functions.Function1;

/** Registers the e-invoice carrier of the user's payments. */
public final class PayEInvoiceRegistrationDialog extends DialogFragment {
    private final Function1 onRegister;

    public static final class Arguments extends SerializedParcelable {
        public final EInvoice.Agreement agreement;
        public final EInvoice.Carrier carrier;
        public final String title;

        public Arguments(EInvoice.Agreement agreement, EInvoice.Carrier carrier, String title) {
            this.agreement = agreement;
            this.carrier = carrier;
            this.title = title;
        }
    }

    public PayEInvoiceRegistrationDialog() {
        // A dialog restored by the fragment manager is built through this no-arg constructor and
        // has no callback, so its positive button only closes it.
        this(null);
    }

    public PayEInvoiceRegistrationDialog(Function1 onRegister) {
        this.onRegister = onRegister;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments must hold all three entries; requireArguments throws without a bundle, and
        // a missing entry fails at its first use below.
        Bundle args = requireArguments();
        Arguments arguments = (Arguments) args.getParcelable("PayEInvoiceRegistrationDialog.bundle.BUNDLE_KEY_EINVOICE");
        DialogButtons.TwoButtons buttons = (DialogButtons.TwoButtons) args.getParcelable("PAY_POPUP_DIALOG_BUTTON_PARAMETER");
        setCancelable(((DialogParameter) args.getParcelable("PAY_POPUP_DIALOG_PARAMETER")).cancelable);
        EditText carrierId = new EditText(requireContext());
        carrierId.setText(arguments.carrier.id);
        AlertDialog popup = new AlertDialog.Builder(requireContext())
                .setTitle(arguments.title)
                .setView(carrierId)
                .setPositiveButton(buttons.positive.label, (dialog, which) -> {
                    if (onRegister != null) {
                        // The field's text is read when the button is tapped, so the user's edits
                        // are included.
                        onRegister.invoke(new EInvoice.Carrier(carrierId.getText().toString(), arguments.carrier.type));
                    }
                })
                .setNegativeButton(buttons.negative.label, null)
                .create();
        // Buttons are styled once the dialog shows, since AlertDialog.getButton returns null
        // before then.
        popup.setOnShowListener(shown -> {
            buttons.positive.style.look().applyTo(popup.getButton(DialogInterface.BUTTON_POSITIVE));
            buttons.negative.style.look().applyTo(popup.getButton(DialogInterface.BUTTON_NEGATIVE));
        });
        return popup;
    }
}
