package callbacks;

import kotlin.Unit;
import line.pay.ui.PayUiAction;

/** A click that sends onAction the UI action of its kind. */
public final class CallbackWrapper implements aq8.a_2<Unit> {
    public final aq8.l_2 onAction;
    public final int kind;

    public CallbackWrapper(aq8.l_2 onAction, int kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        onAction.invoke(new PayUiAction.AddMembership());
        return Unit.INSTANCE;
    }
}
