package functions;

import kotlin.jvm.functions.Function0;

/** A function of no argument. */
public interface ResultSupplier<R> extends Function0<R> {
}
