package aq8;

import kotlin.jvm.functions.Function1;

/** The function type of one argument under this tree's name for it. */
public interface l_2<P1, R> extends Function1<P1, R> {
}
