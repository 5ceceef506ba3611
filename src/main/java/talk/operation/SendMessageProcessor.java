/*
 * Handles SEND_MESSAGE operations, and handle passes each one to ProcessorFlows.sendMessage. The
 * other methods are suspending steps in continuation-passing form, each keeping its inputs in its
 * own continuation and reusing it when label's sign bit marks a resumption. They resolve a
 * combination sticker id through RestoreCombinationStickerIdUseCase, make sure the target chat
 * exists locally, save the outgoing message as SENDING, and send to the square server before
 * writing the server id back. insertMessage sets message.localId, which sendSquareMessage reads
 * when it calls markSent, so the insert has to run first.
 */
package talk.operation;

import android.content.Context;

import chat.ChatModels;
import chat.history.MessageDataManager;
import chat.history.MessageDataStoreAsyncRequester;

import component.AccountSettingsProvider;

import continuations.SingleStep;

import handler.HandlerContext;
import handler.OperationHandler;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import messagedb.MessageRecord;

import messagemodel.ChatEventType;

import messagestate.MessageStatus;

import messaging.Sender;

import protocol.Message;
import protocol.Operation;
import protocol.OperationType;

import resultbox.ResultBox;

/** Sends a message the user wrote (a SEND_MESSAGE operation the app queues). */
public final class SendMessageProcessor extends OperationHandler {
    /**
     * Metadata key under which a message carries its combination sticker id;
     * RestoreCombinationStickerIdUseCase reads the same key.
     */
    public static final String COMBINATION_ID = "COMBINATION_ID";

    public final Context context;
    public final RestoreCombinationStickerIdUseCase restoreCombinationStickerIdUseCase = new RestoreCombinationStickerIdUseCase();

    public SendMessageProcessor(Context context) {
        super(OperationType.SEND_MESSAGE);
        this.context = context;
    }

    @Override
    public Object handle(HandlerContext ctx, Operation operation, Continuation<? super OperationHandler.Result> continuation) {
        return ProcessorFlows.sendMessage(this, operation, continuation);
    }

    public final Object restoreLocalCombinationStickerId(Message message, Continuation<Object> continuation, boolean isCombination) {
        RestoreStickerIdContinuation c;
        // A resumed call is marked by the sign bit of label; it is cleared and the saved state
        // reused, otherwise the caller's continuation is wrapped.
        if (continuation instanceof RestoreStickerIdContinuation && (((RestoreStickerIdContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (RestoreStickerIdContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new RestoreStickerIdContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = c.result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                c.isCombination = isCombination;
                c.combinationId = message.contentMetadata.get(COMBINATION_ID);
                c.stickerSetId = message.stickerId;
                c.label = 1;
                // Passing c lets the use case wrap this continuation. When the use case finishes
                // without suspending, the id comes straight back and is returned.
                result = restoreCombinationStickerIdUseCase.execute(message, c, isCombination);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                c.tempResult = result;
                return result;
            case 1:
                ResultKt.throwOnFailure(result);
                // On resumption the value passes through ResultBox.unbox before it is returned.
                c.tempResult = ResultBox.unbox(result);
                return c.tempResult;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public final Object createChatIfNotExists(Message message, ChatModels.ChatInfo known, long timestamp, Continuation<? super ChatModels.ChatInfo> continuation) {
        CreateChatIfNotExistsContinuation c;
        if (continuation instanceof CreateChatIfNotExistsContinuation && (((CreateChatIfNotExistsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (CreateChatIfNotExistsContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new CreateChatIfNotExistsContinuation(this, (ContinuationImpl) continuation);
        }
        return SingleStep.run(c.label, c.result, () -> {
            // A known chat already marked stored is returned without any database or server work.
            // A null or unstored one goes to loadOrCreateChat, with message.to as the chat id.
            if (known != null && known.stored) {
                return known;
            }
            c.label = 1;
            return TalkSteps.loadOrCreateChat(message.to, c);
        });
    }

    public final Object insertMessage(Message message, long timestamp, boolean square, Continuation<? super Long> continuation) {
        InsertMessageContinuation c;
        if (continuation instanceof InsertMessageContinuation && (((InsertMessageContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (InsertMessageContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new InsertMessageContinuation(this, (ContinuationImpl) continuation);
        }
        return SingleStep.run(c.label, c.result, () -> {
            c.message = message;
            c.timestamp = timestamp;
            c.flag = square;
            c.sender = new Sender(message.from);
            // The record targets chat message.to, with status SENDING, no chat event, the sender's
            // mid, the message's content type and the given timestamp; text and stickerId are
            // copied onto it below.
            MessageRecord.Builder builder = new MessageRecord.Builder(message.to, MessageStatus.SENDING, ChatEventType.NONE,
                c.sender.mid, message.contentType, timestamp);
            builder.content = message.text;
            builder.stickerId = message.stickerId;
            c.label = 1;
            // The save goes through the account's MessageDataManager. Label 1 is set first so a
            // resumption continues at the mapping step.
            return new MessageDataStoreAsyncRequester(AccountSettingsProvider.get(context, MessageDataManager.COMPANION))
                .requestSavingMessageData(null, builder, c);
        }, localId -> {
            // The saved row's id becomes message.localId, which markSent later uses to find the
            // chat_history row.
            c.message.localId = (Long) localId;
            return localId;
        });
    }

    public final Object sendSquareMessage(Message message, ChatModels.ChatInfo chatInfo, Continuation<? super Long> continuation) {
        SendSquareMessageContinuation c;
        if (continuation instanceof SendSquareMessageContinuation && (((SendSquareMessageContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (SendSquareMessageContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SendSquareMessageContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = c.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                c.message = message;
                c.label = 1;
                // The square flag is fixed to true, so TalkSteps.send goes to the square server.
                result = TalkSteps.send(message, true, c);
                if (result == suspended) {
                    return suspended;
                }
            // Falls through from case 0 when send did not suspend; result is then the server id.
            case 1:
                ResultKt.throwOnFailure(result);
                c.label = 2;
                // The server id from send and the local id from insertMessage go to markSent. A
                // positive server id marks the row FIXED and stores the id, while zero or less
                // marks it FAILED. markSent returns the server id either way.
                result = TalkSteps.markSent(c.message.localId, (Long) result, c);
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
