package aq8;

/** Kotlin's Function2 under the name the compiled files give it (not generic). */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
