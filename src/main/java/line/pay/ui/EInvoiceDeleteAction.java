package line.pay.ui;

import kotlin.Unit;

public final class EInvoiceDeleteAction implements aq8.a_2<Unit> {
    public final aq8.l_2 onAction;

    public EInvoiceDeleteAction(aq8.l_2 onAction) {
        this.onAction = onAction;
    }

    @Override
    public Unit invoke() {
        onAction.invoke(new PayUiAction.DeleteEInvoice());
        return Unit.INSTANCE;
    }
}
