package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import line.pay.ui.PayUiAction;

/** A click that sends onAction the UI action of its kind. */
public final class CallbackWrapper implements Function0<Unit> {
    public final Function1 onAction;
    public final int kind;

    public CallbackWrapper(Function1 onAction, int kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        onAction.invoke(new PayUiAction.AddMembership());
        return Unit.INSTANCE;
    }
}
