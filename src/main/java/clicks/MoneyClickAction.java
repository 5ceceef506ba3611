package clicks;

import com.linecorp.line.pay.base.common.error.PayIPassServiceCloseActivity;

import kotlin.Unit;

/** A click on the iPass screen (kind 1) that opens the money account. */
public final class MoneyClickAction implements aq8.a_2<Unit> {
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
