/*
 * Builder for a platform alert dialog. It stores the title and message as resolved strings and
 * each button as a resource id with a listener, then builds and shows the dialog in one call. The
 * setters may be called in any order before show.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** The app's alert dialog. */
public final class AppDialog {
    private AppDialog() {
    }

    public static final class Builder {
        private final Context context;
        private CharSequence title;
        public CharSequence message;
        /**
         * Starts as cancelable. This flag and the message are public, so callers can also set them
         * directly.
         */
        public boolean cancelable = true;
        /**
         * Zero means no positive button, since 0 is never a valid Android resource id. The
         * negative button follows the same rule.
         */
        private int positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private int negativeText;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int resId) {
            // Resolved right away, so a bad resource id fails at this call rather than in show.
            this.title = context.getString(resId);
            return this;
        }

        public Builder setMessage(int resId) {
            this.message = context.getString(resId);
            return this;
        }

        public Builder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
            this.positiveText = resId;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
            this.negativeText = resId;
            this.negativeListener = listener;
            return this;
        }

        public AlertDialog show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancelable);
            // Each button is added only when its text id was set, so a dialog with neither button
            // shows just the title and message.
            if (positiveText != 0) {
                builder.setPositiveButton(positiveText, positiveListener);
            }
            if (negativeText != 0) {
                builder.setNegativeButton(negativeText, negativeListener);
            }
            return builder.show();
        }
    }
}
