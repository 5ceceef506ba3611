/*
 * Shows a server notice in an AlertDialog that the constructor builds once and show displays. Bits
 * of defaults swap in the platform OK label, or drop the button action or the dismiss action.
 */
package popupdialog;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

import com.linecorp.line.pay.network.dto.PopupInfo;

/** The popup of a server notice. */
public final class PopupInfoDialog {
    private final AlertDialog dialog;

    /**
     * For example, defaults 12 labels the button with the platform OK text and makes a click only
     * close the dialog. onDismiss still runs when it closes, because bit 16 is clear.
     */
    public PopupInfoDialog(FragmentActivity activity, PopupInfo info, String button, Runnable onButton, Runnable onDismiss, int defaults) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle(info.title)
                .setMessage(info.message)
                .setPositiveButton((defaults & 4) != 0 ? activity.getString(android.R.string.ok) : button,
                        (d, which) -> run((defaults & 8) != 0 ? null : onButton))
                .setOnDismissListener(d -> run((defaults & 16) != 0 ? null : onDismiss))
                .create();
    }

    /**
     * Skips null actions, including those the mask dropped.
     */
    private static void run(Runnable action) {
        if (action != null) {
            action.run();
        }
    }

    public void show() {
        dialog.show();
    }
}
