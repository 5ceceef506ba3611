package continuations;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under the name that continuation classes extend. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
