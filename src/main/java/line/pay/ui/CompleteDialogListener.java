/*
 * Holds the context, callbacks, host and event for the payment-complete dialog; only onConfirm
 * acts, and it does so by invoking back.
 */
package line.pay.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** What the payment-complete dialog's button does. */
public final class CompleteDialogListener {
    public final Context context;
    public final Function0 back;
    public final PayHost host;
    public final PayEvent event;
    public final Function1 onFailure;
    public final Function1 showDialog;

    public CompleteDialogListener(Context context, Function0 back, PayHost host, PayEvent event, Function1 onFailure, Function1 showDialog) {
        this.context = context;
        this.back = back;
        this.host = host;
        this.event = event;
        this.onFailure = onFailure;
        this.showDialog = showDialog;
    }

    public void onConfirm() {
        // Any exception from back propagates to whoever calls onConfirm.
        back.invoke();
    }
}
