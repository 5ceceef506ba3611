/*
 * Shows a message dialog with an OK button, or with both OK and Cancel, and returns the dialog
 * already shown.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Shows the app's simple dialogs. */
public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * The listener runs only on OK. Closing the dialog by back or an outside tap skips it.
     */
    public static AlertDialog showMessage(Context context, String message, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }

    /**
     * Cancel has no listener, so it only dismisses the dialog; only OK reaches the caller's
     * listener.
     */
    public static AlertDialog showConfirm(Context context, String message, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
