/*
 * Shows a non-cancelable message dialog whose OK button hands the dialog and the caught exception
 * to the listener.
 */
package errordialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Tells the user that something failed. */
public final class ErrorDialog {
    public interface Listener {
        void onError(DialogInterface dialog, Exception exception);
    }

    private ErrorDialog() {
    }

    public static AlertDialog show(Context context, int messageRes, Exception exception, Listener listener) {
        // Because the dialog is not cancelable, back and outside taps cannot close it. It closes
        // only through OK, which always calls the listener.
        return new AlertDialog.Builder(context)
                .setMessage(messageRes)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onError(dialog, exception))
                .show();
    }
}
