/*
 * Handles a chat's background-music notice. handle passes the work to
 * ProcessorFlows.updateChatRoomBgm, which calls createChatIfNotExists and then stores the music
 * with TalkSteps.setBgm. createChatIfNotExists is a one-step suspending method: it loads the chat,
 * or creates it, through TalkSteps.loadOrCreateChat.
 */
package talk.operation;

import chat.ChatModels;

import continuations.SingleStep;

import handler.HandlerContext;
import handler.OperationHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import protocol.Operation;
import protocol.OperationType;

/** A chat's background music changed (NOTIFIED_UPDATE_CHATROOMBGM, param1 the chat, param2 the music). */
public final class ChatRoomBgmProcessor extends OperationHandler {

    public ChatRoomBgmProcessor() {
        super(OperationType.NOTIFIED_UPDATE_CHATROOMBGM);
    }

    @Override
    public Object handle(HandlerContext ctx, Operation operation, Continuation<? super OperationHandler.Result> continuation) {
        return ProcessorFlows.updateChatRoomBgm(this, operation, continuation);
    }

    public final Object createChatIfNotExists(long timestamp, String chatId, Continuation<? super ChatModels.ChatInfo> continuation) {
        CreateChatIfNotExistsBgmContinuation c;
        // A continuation of this method's own type with the top bit of label set is a resume.
        // Clearing the bit restores the step to continue from. Any other continuation gets a new
        // state object that wraps the caller.
        if (continuation instanceof CreateChatIfNotExistsBgmContinuation && (((CreateChatIfNotExistsBgmContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (CreateChatIfNotExistsBgmContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new CreateChatIfNotExistsBgmContinuation(this, (ContinuationImpl) continuation);
        }
        return SingleStep.run(c.label, c.result, () -> {
            // label is advanced before the call because c is handed to loadOrCreateChat as the
            // continuation it resumes.
            c.label = 1;
            return TalkSteps.loadOrCreateChat(chatId, c);
        });
    }
}
