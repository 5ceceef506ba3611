package clicks;

import com.linecorp.line.pay.base.common.error.PayIPassServiceCloseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click on the iPass screen (kind 1) that opens the money account. */
public final class MoneyClickAction implements Function0<Unit> {
    public final PayIPassServiceCloseActivity activity;
    public final int kind;

    public MoneyClickAction(PayIPassServiceCloseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        activity.openMoney();
        return Unit.INSTANCE;
    }
}
