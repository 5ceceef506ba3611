package qp8;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.jvm.internal.SuspendLambda under the name that suspend lambdas extend. */
public abstract class k_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected k_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
