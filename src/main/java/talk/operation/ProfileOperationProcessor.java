/*
 * Handles an UPDATE_PROFILE operation. handle runs ProcessorFlows.updateProfile, which calls
 * handleOperationForMultiProfile and succeeds only on a non-null result. That method skips
 * operations with a non-empty param3. Otherwise it refreshes the profile through TalkSteps and
 * returns the refreshed display name.
 */
package talk.operation;

import android.content.Context;

import handler.HandlerContext;
import handler.OperationHandler;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import protocol.Operation;
import protocol.OperationType;
import protocol.Profile;

/** The account's profile changed. */
public final class ProfileOperationProcessor extends OperationHandler {
    public final Context context;

    public ProfileOperationProcessor(Context context) {
        super(OperationType.UPDATE_PROFILE);
        this.context = context;
    }

    @Override
    public Object handle(HandlerContext ctx, Operation operation, Continuation<? super OperationHandler.Result> continuation) {
        return ProcessorFlows.updateProfile(this, operation, continuation);
    }

    public final Object handleOperationForMultiProfile(Operation operation, Continuation<Object> continuation) {
        UpdateProfileMultiContinuation c;
        // A continuation of this type with the top label bit set is this method being resumed;
        // clearing the bit gives the step. Any other continuation is wrapped in a new state
        // object.
        if (continuation instanceof UpdateProfileMultiContinuation && (((UpdateProfileMultiContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (UpdateProfileMultiContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new UpdateProfileMultiContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = c.result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                c.operation = operation;
                // A non-empty param3 returns null at once: no refresh runs and the flow reports
                // false. A null or empty param3 goes on to the refresh.
                if (operation.param3 != null && !operation.param3.isEmpty()) {
                    return null;
                }
                c.label = 1;
                // If the refresh suspends, the suspension marker is returned; the refreshed
                // profile arrives later as result in case 1.
                result = TalkSteps.refreshProfile(context, c);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                // The name is also kept on c, which holds the method's state.
                c.profileName = ((Profile) result).displayName;
                return c.profileName;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
