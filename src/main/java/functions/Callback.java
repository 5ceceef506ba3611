package functions;

import kotlin.jvm.functions.Function1;

public interface Callback<P1, R> extends Function1<P1, R> {
}
