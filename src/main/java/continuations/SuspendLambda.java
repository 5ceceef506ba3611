package continuations;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.jvm.internal.SuspendLambda under the name that suspend lambdas extend. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
