package functions;

import kotlin.jvm.functions.Function3;

public interface RowContent<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
