package talk.operation;

import chat.ChatModels;

import handler.HandlerContext;
import handler.OperationHandler;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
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
        if (continuation instanceof CreateChatIfNotExistsBgmContinuation && (((CreateChatIfNotExistsBgmContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (CreateChatIfNotExistsBgmContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new CreateChatIfNotExistsBgmContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = c.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                c.label = 1;
                result = TalkSteps.loadChat(chatId, c);
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                if (((ChatModels.ChatInfo) result).stored) {
                    return result;
                }
                c.label = 2;
                result = TalkSteps.fetchChat((ChatModels.ChatInfo) result, c);
                if (result == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                c.label = 3;
                result = TalkSteps.insertChat((ChatModels.ChatInfo) result, c);
                if (result == suspended) {
                    return suspended;
                }
            case 3:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
