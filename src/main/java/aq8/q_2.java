package aq8;

/** Kotlin's Function3 under the name the compiled files give it, whose files implement it as g. */
public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R g(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return g(p1, p2, p3);
    }
}
