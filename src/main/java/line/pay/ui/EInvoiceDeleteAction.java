/*
 * Kotlin no-argument function that passes a new DeleteEInvoice action to onAction and returns
 * Unit; PayHost.onAction answers that action by clearing the e-invoice carrier.
 */
package line.pay.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EInvoiceDeleteAction implements Function0<Unit> {
    public final Function1 onAction;

    public EInvoiceDeleteAction(Function1 onAction) {
        this.onAction = onAction;
    }

    @Override
    public Unit invoke() {
        onAction.invoke(new PayUiAction.DeleteEInvoice());
        return Unit.INSTANCE;
    }
}
