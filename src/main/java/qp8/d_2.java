package qp8;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under the name that continuation classes extend. */
public abstract class d_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected d_2(Continuation<Object> completion) {
        super(completion);
    }
}
