/*
 * Handles NOTIFIED_REGISTER_USER operations, and handle passes each one to
 * ProcessorFlows.registerUser. Three suspending helpers sit beside it, written in
 * continuation-passing form: looking up a user by phone number, syncing the address book with a
 * bounded number of attempts, and inserting a one-to-one chat for a profile. Each helper keeps its
 * inputs and progress in its own continuation object. A resumed call is recognised by the sign bit
 * of that object's label, and its saved state is reused. Any other continuation belongs to the
 * caller and is wrapped in a fresh one.
 */
package talk.operation;

import android.content.Context;

import chat.ChatModels;

import continuations.SingleStep;

import handler.HandlerContext;
import handler.OperationHandler;

import java.util.Arrays;

import jp.quatenex.line.androib.model.ChatData;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.DelayKt;

import protocol.Operation;
import protocol.OperationType;
import protocol.Profile;

/** A user in the account's address book signed up (NOTIFIED_REGISTER_USER, param1 their phone number). */
public final class RegisterUserProcessor extends OperationHandler {
    public static final Companion companion = new Companion();
    /**
     * Counts total attempts, not retries: with 3, syncAddressBook is called at most three times
     * before the last failure is rethrown.
     */
    public static final int SYNC_TRIES = 3;
    /**
     * Wait between a failed attempt and the next one; with three tries there are at most two
     * waits, 400 ms in all.
     */
    public static final long SYNC_RETRY_DELAY_MILLIS = 200;

    public final Context context;

    public RegisterUserProcessor(Context context) {
        super(OperationType.NOTIFIED_REGISTER_USER);
        this.context = context;
    }

    @Override
    public Object handle(HandlerContext ctx, Operation operation, Continuation<? super OperationHandler.Result> continuation) {
        // The operation and this processor are passed along, and whatever comes back, a Result or
        // COROUTINE_SUSPENDED, is returned unchanged.
        return ProcessorFlows.registerUser(this, operation, continuation);
    }

    public final Object registerUserByPhoneNumber(String phoneNumber, Operation operation, Continuation<Object> continuation, boolean forceUpdate) {
        RegisterUserByPhoneNumberContinuation c;
        // A continuation of this type with the sign bit of label set means this method is being
        // resumed, so the bit is cleared and its saved state reused; anything else is the caller's
        // continuation and gets wrapped.
        if (continuation instanceof RegisterUserByPhoneNumberContinuation && (((RegisterUserByPhoneNumberContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (RegisterUserByPhoneNumberContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new RegisterUserByPhoneNumberContinuation(this, (ContinuationImpl) continuation);
        }
        // The first step saves the inputs and sets label to 1 before the lookup, so the
        // continuation records that it waits after that call; the lookup yields a Profile, or null
        // when no user has that number.
        return SingleStep.run(c.label, c.result, () -> {
            c.phoneNumber = phoneNumber;
            c.forceUpdate = forceUpdate;
            c.label = 1;
            return TalkSteps.findUserByPhoneNumber(phoneNumber, c);
        });
    }

    public final Object syncAddressBookWithRetry(String account, Continuation<Object> continuation) {
        SyncAddressBookRetryContinuation c;
        if (continuation instanceof SyncAddressBookRetryContinuation && (((SyncAddressBookRetryContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (SyncAddressBookRetryContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SyncAddressBookRetryContinuation(this, (ContinuationImpl) continuation);
            // The account and the retry limit are set only on a fresh continuation; on resumption
            // they, and the attempt count, come from the saved state.
            c.account = account;
            c.state = companion;
            c.retryLimit = SYNC_TRIES;
        }
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The loop moves through label 0 (call), 1 (check) and 2 (reset after the wait). It stops
        // when a success is returned, when the last failure is thrown, or when a step suspends.
        while (true) {
            Object result = c.result;
            switch (c.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Incremented before the call, so case 1 sees attempt 1 after the first try.
                    c.attempt++;
                    c.label = 1;
                    try {
                        result = TalkSteps.syncAddressBook(c);
                    } catch (Exception e) {
                        // An exception thrown at once is wrapped as a Result.Failure, so case 1
                        // handles it like any other failed result instead of letting it escape.
                        result = kotlin.ResultKt.createFailure(e);
                    }
                    if (result == suspended) {
                        return suspended;
                    }
                    c.result = result;
                    break;
                case 1:
                    // Any value that is not a Failure is the synced result and ends the loop.
                    if (!(result instanceof kotlin.Result.Failure)) {
                        return result;
                    }
                    // Example with retryLimit 3: failures on attempts 1 and 2 go on to the delay,
                    // and a failure on attempt 3 rethrows its exception here.
                    if (c.attempt >= c.retryLimit) {
                        ResultKt.throwOnFailure(result);
                    }
                    c.step++;
                    c.label = 2;
                    result = DelayKt.delay(SYNC_RETRY_DELAY_MILLIS, c);
                    if (result == suspended) {
                        return suspended;
                    }
                    c.result = result;
                    break;
                case 2:
                    // Back to label 0 with a null result, so throwOnFailure passes and the next
                    // attempt starts.
                    c.label = 0;
                    c.result = null;
                    break;
                default:
                    // Reached only when label holds a value that no case handles.
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }

    public final Object createChatRoom(Profile user, Continuation<Object> continuation) {
        CreateChatRoomContinuation c;
        if (continuation instanceof CreateChatRoomContinuation && (((CreateChatRoomContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (CreateChatRoomContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new CreateChatRoomContinuation(this, (ContinuationImpl) continuation);
        }
        // The chat built here is a user chat whose id and only member are the profile's mid and
        // whose name is its display name, marked not stored. insertChat saves it and returns it
        // marked stored, and the second lambda maps that ChatInfo to its chatId.
        return SingleStep.run(c.label, c.result, () -> {
            c.name = user.displayName;
            c.label = 1;
            return TalkSteps.insertChat(new ChatModels.ChatInfo(user.mid, user.displayName, ChatData.TYPE_USER,
                Arrays.asList(user.mid), false), c);
        }, chat -> ((ChatModels.ChatInfo) chat).chatId);
    }

    public static final class Companion {
        Companion() {
        }
    }
}
