/*
 * Both run overloads drive one suspension. Label 0 checks the incoming result, calls start and
 * passes its value to then unless start suspended. Label 1 checks the resumed result and passes it
 * to then. The shorter overload uses identity, so it returns the step's value unchanged.
 */
package continuations;

import java.util.function.Function;
import java.util.function.Supplier;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** The state machine of a suspend function with one suspension point: label 0 starts the step, label 1 resumes after it. */
public final class SingleStep {
    private SingleStep() {
    }

    public static Object run(int label, Object result, Supplier<Object> start) {
        return run(label, result, start, Function.identity());
    }

    public static Object run(int label, Object result, Supplier<Object> start, Function<Object, Object> then) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                result = start.get();
                // The suspend marker goes back untouched and then is skipped; this method cannot
                // store the label, so the caller must record it before resuming with 1.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return then.apply(result);
    }
}
