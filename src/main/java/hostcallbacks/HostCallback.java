/*
 * Acts as a one-argument function that reports to a PayHost whether the result it received is
 * Boolean.TRUE.
 */
package hostcallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import line.pay.ui.PayHost;

/** The my-code screen's callback of its kind. */
public final class HostCallback implements Function1<Object, Unit> {
    public final PayHost host;
    public final int kind;

    public HostCallback(PayHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        // Only Boolean.TRUE counts as registered; null, false or any other object passes false.
        host.registered(Boolean.TRUE.equals(result));
        return Unit.INSTANCE;
    }
}
