package callbacks;

import kotlin.jvm.functions.Function0;

/**
 * A function of no argument. It fixes the type argument, so Kotlin code can name it alone.
 */
public interface ResultSupplier extends Function0<Object> {
}
