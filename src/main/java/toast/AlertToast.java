/*
 * A PayToast under another type, with no behaviour of its own.
 */
package toast;

import android.content.Context;

public final class AlertToast extends PayToast {
    public AlertToast(Context context) {
        super(context);
    }
}
