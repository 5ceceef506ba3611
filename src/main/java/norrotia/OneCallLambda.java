/*
 * Runs a single suspending call as a coroutine body. invoke makes a fresh copy bound to the given
 * completion and starts it. In invokeSuspend, label separates the first entry, which makes the
 * call with this lambda as its continuation, from the resumption. There the delivered result is
 * checked for failure. If the call finishes without suspending, its value is checked at once. A
 * finished run always yields Unit and drops the call's value.
 */
package norrotia;

import java.util.function.Function;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** A suspend lambda whose body is one suspending call. */
class OneCallLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Function<Continuation<Object>, Object> call;
    private int label;

    OneCallLambda(Function<Continuation<Object>, Object> call, Continuation<Object> completion) {
        super(2, completion);
        this.call = call;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy shares the call but starts at label 0, so each coroutine makes the call exactly
        // once.
        return (Continuation<Unit>) (Continuation) new OneCallLambda(call, (Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((OneCallLambda) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            result = call.apply(this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
