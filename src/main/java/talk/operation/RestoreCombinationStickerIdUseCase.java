/*
 * Works out the sticker id to use for a message. Without the combination flag, or without a
 * COMBINATION_ID metadata entry, it returns the message's own stickerId at once. Otherwise it
 * builds a sticker Request from that entry and resolves it on the talk server through
 * TalkSteps.resolveSticker, with the continuation label tracking that single suspension.
 */
package talk.operation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import protocol.Message;

import sticker.Request;

/** Finds the sticker id of a combination sticker message from its combination id (on the talk server). */
public final class RestoreCombinationStickerIdUseCase {

    public final Object execute(Message message, Continuation<Object> continuation, boolean isCombination) {
        ExecuteContinuation c;
        if (continuation instanceof ExecuteContinuation && (((ExecuteContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (ExecuteContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ExecuteContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = c.result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                c.flag = isCombination;
                // Example: a combination message whose metadata lacks COMBINATION_ID still gets
                // message.stickerId back, with no server call.
                if (!isCombination || message.contentMetadata.get(SendMessageProcessor.COMBINATION_ID) == null) {
                    return message.stickerId;
                }
                c.request = new Request(message.contentMetadata.get(SendMessageProcessor.COMBINATION_ID));
                c.label = 1;
                result = TalkSteps.resolveSticker(c.request, c);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            // Reached by falling through when resolveSticker finished without suspending, or on
            // resumption with label 1; either way result holds the resolved id.
            case 1:
                ResultKt.throwOnFailure(result);
                c.result2 = result;
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
