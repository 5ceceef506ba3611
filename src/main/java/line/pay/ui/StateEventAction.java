/*
 * A no-argument Kotlin function, usable as a click handler, that keeps a PayState and a callback.
 * Each call passes onAction a new AddEInvoice action wrapping that stored state.
 */
package line.pay.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import mycodestate.PayState;

/** A click that sends onAction the UI action of its kind. */
public final class StateEventAction implements Function0<Unit> {
    public final int kind;
    public final Function1 onAction;
    public final PayState state;

    public StateEventAction(int kind, Function1 onAction, PayState state) {
        this.kind = kind;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        onAction.invoke(new PayUiAction.AddEInvoice(state));
        // Returning Unit.INSTANCE is what a Kotlin Function0<Unit> expects from invoke.
        return Unit.INSTANCE;
    }
}
