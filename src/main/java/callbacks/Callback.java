package callbacks;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument. It fixes the type arguments, so Kotlin classes can implement it by
 * its name alone.
 */
public interface Callback extends Function1<Object, Object> {
}
