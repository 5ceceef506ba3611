/*
 * Saves one message off the caller's thread in two suspending steps run in order.
 * MessageDataSteps.createChatIfMissing makes a chat row when needed and hands the builder back,
 * then insertAndSummarize stores the message and updates the chat row. requestSavingMessageData is
 * a hand-written state machine that resumes at the right step after either one suspends, and it
 * ends with the new message's local id.
 */
package chat.history;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import messagedb.MessageRecord;

/** Saves messages off the caller's thread. */
public final class MessageDataStoreAsyncRequester {
    public final MessageDataManager messageDataManager;

    public MessageDataStoreAsyncRequester(MessageDataManager messageDataManager) {
        this.messageDataManager = messageDataManager;
    }

    public final Object requestSavingMessageData(String chatName, MessageRecord.Builder builder, Continuation<? super Long> continuation) {
        RequestSavingMessageDataContinuation c;
        // A continuation of this method's own type with the sign bit set in its label is treated
        // as a resumption and its state reused; anything else starts a new state at label 0.
        if (continuation instanceof RequestSavingMessageDataContinuation && (((RequestSavingMessageDataContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (RequestSavingMessageDataContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new RequestSavingMessageDataContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = c.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                c.label = 1;
                result = MessageDataSteps.createChatIfMissing(messageDataManager, chatName, builder, c);
                if (result == suspended) {
                    return suspended;
                }
            // Reached by falling through from label 0 when chat creation finished without
            // suspending, or by resuming after it did; either way the builder for the insert is
            // that step's result.
            case 1:
                ResultKt.throwOnFailure(result);
                c.label = 2;
                result = MessageDataSteps.insertAndSummarize(messageDataManager, (MessageRecord.Builder) result, c);
                if (result == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
