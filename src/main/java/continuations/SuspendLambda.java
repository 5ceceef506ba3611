package continuations;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
