package toast;

import android.content.Context;

/** The same message as a PayToast, for an alert. */
public final class AlertToast extends PayToast {
    public AlertToast(Context context) {
        super(context);
    }
}
