package aq8;

import kotlin.jvm.functions.Function0;

/** The function type of no argument under this tree's name for it. */
public interface a_2<R> extends Function0<R> {
}
