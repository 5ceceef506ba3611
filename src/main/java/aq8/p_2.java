package aq8;

import kotlin.jvm.functions.Function2;

/** The function type of two arguments under this tree's name for it. */
public interface p_2 extends Function2<Object, Object, Object> {
}
