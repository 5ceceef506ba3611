package aq8;

/** Kotlin's Function0 under the name the compiled files give it. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
