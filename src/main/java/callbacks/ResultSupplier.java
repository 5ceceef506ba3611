package callbacks;

import kotlin.jvm.functions.Function0;

/** A function of no argument. */
public interface ResultSupplier extends Function0<Object> {
}
