package qp8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of a compiled suspend function under this tree's name for it: Kotlin's own
 * ContinuationImpl.
 */
public abstract class d_2 extends ContinuationImpl {
    public d_2(Continuation<Object> completion) {
        super(completion);
    }
}
