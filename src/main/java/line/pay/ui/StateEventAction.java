package line.pay.ui;

import kotlin.Unit;
import mycodestate.PayState;

/** A click that sends onAction the UI action of its kind. */
public final class StateEventAction implements aq8.a_2<Unit> {
    public final int kind;
    public final aq8.l_2 onAction;
    public final PayState state;

    public StateEventAction(int kind, aq8.l_2 onAction, PayState state) {
        this.kind = kind;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        onAction.invoke(new PayUiAction.AddEInvoice(state));
        return Unit.INSTANCE;
    }
}
