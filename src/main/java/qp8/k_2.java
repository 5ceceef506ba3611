package qp8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A compiled suspend lambda under this tree's name for it: Kotlin's own SuspendLambda. */
public abstract class k_2 extends SuspendLambda {
    public k_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
