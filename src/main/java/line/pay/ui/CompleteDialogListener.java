package line.pay.ui;

import android.content.Context;

/** What the payment-complete dialog's button does. */
public final class CompleteDialogListener {
    public final Context context;
    public final aq8.a_2 back;
    public final PayHost host;
    public final PayEvent event;
    public final aq8.l_2 onFailure;
    public final aq8.l_2 showDialog;

    public CompleteDialogListener(Context context, aq8.a_2 back, PayHost host, PayEvent event, aq8.l_2 onFailure, aq8.l_2 showDialog) {
        this.context = context;
        this.back = back;
        this.host = host;
        this.event = event;
        this.onFailure = onFailure;
        this.showDialog = showDialog;
    }

    public void onConfirm() {
        back.invoke();
    }
}
