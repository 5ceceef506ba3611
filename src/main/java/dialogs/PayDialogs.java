/*
 * Shows a pay alert through the host. The defaults bit mask stands in for any arguments the caller
 * left out.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

import app.payment.handlers.PaymentDialogHost;

/** The pay screens' alert popups. */
public final class PayDialogs {
    private PayDialogs() {
    }

    public static void showAlert(PaymentDialogHost host, String title, String message, String positive, Runnable onPositive,
            String negative, Runnable onNegative, int defaults) {
        Context context = host.context();
        // Bit 4 uses the platform OK text, bit 8 drops the positive action, bit 16 drops the
        // negative button and bit 32 drops its action. For example, defaults 12 shows an OK button
        // with no action.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton((defaults & 4) != 0 ? context.getString(android.R.string.ok) : positive,
                        (dialog, which) -> run((defaults & 8) != 0 ? null : onPositive));
        if ((defaults & 16) == 0 && negative != null) {
            builder.setNegativeButton(negative, (dialog, which) -> run((defaults & 32) != 0 ? null : onNegative));
        }
        host.show(builder.create());
    }

    /**
     * Null actions are skipped, so a button without an action only closes the dialog.
     */
    private static void run(Runnable action) {
        if (action != null) {
            action.run();
        }
    }
}
