package functions;

/**
 * A function of two arguments. It fixes the type arguments, so the suspend lambdas that extend
 * SuspendLambda can name it without them.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
