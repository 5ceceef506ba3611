package aq8;

import kotlin.jvm.functions.Function4;

/** The function type of four arguments under this tree's name for it. */
public interface r_2<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
    R x(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return x(p1, p2, p3, p4);
    }
}
