package callbacks;

import kotlin.jvm.functions.Function1;

/** A function of one argument. */
public interface Callback extends Function1<Object, Object> {
}
