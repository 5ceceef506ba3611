/*
 * Handles a received message in two phases, which ProcessorFlows.receiveMessage calls in order.
 * insertOrUpdateMessageToLocalDatabase turns the server message into a fixed local record and
 * returns its local id, or 0 when TalkSteps finds nothing new to store. syncMessageContent then
 * downloads the content file for that local id, except for content types that have no file. Both
 * methods resume through a label on their own continuation object and fall through their cases
 * when a step completes without suspending.
 */
package talk.operation;

import android.content.Context;

import chat.history.ChatContentFileFacade;
import chat.history.MessageDataManager;
import chat.history.MessageDataStoreAsyncRequester;

import component.AccountSettingsProvider;

import contentfile.ContentFileStore;

import handler.HandlerContext;
import handler.OperationHandler;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import messagedb.MessageRecord;

import messagemodel.ChatEventType;

import messagestate.MessageStatus;

import protocol.Message;
import protocol.Operation;
import protocol.OperationType;

import talk.ContentType;

/** Takes in a message another member sent (RECEIVE_MESSAGE). */
public final class ReceiveMessageProcessor extends OperationHandler {
    public static final Companion companion = new Companion();

    public final Context context;

    public ReceiveMessageProcessor(Context context) {
        super(OperationType.RECEIVE_MESSAGE);
        this.context = context;
    }

    @Override
    public Object handle(HandlerContext ctx, Operation operation, Continuation<? super OperationHandler.Result> continuation) {
        return ProcessorFlows.receiveMessage(this, operation, continuation);
    }

    public final Object insertOrUpdateMessageToLocalDatabase(Operation operation, Message message, long receivedTime, Continuation<? super Long> continuation) {
        InsertOrUpdateMessageContinuation c;
        // A top bit set on label marks a resume of this method's own state; clearing it restores
        // the step. Otherwise a new state object wraps the caller.
        if (continuation instanceof InsertOrUpdateMessageContinuation && (((InsertOrUpdateMessageContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (InsertOrUpdateMessageContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new InsertOrUpdateMessageContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = c.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                c.state = companion;
                c.label = 1;
                // A null from newMessageOrNull makes the method return 0 without saving.
                // ProcessorFlows reads that 0 as "nothing to do".
                result = TalkSteps.newMessageOrNull(message, c);
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                if (result == null) {
                    return 0L;
                }
                Message received = (Message) result;
                // The chat id is the message's recipient and the sender is its from field. The
                // time is the message's own createdTime, not receivedTime.
                MessageRecord.Builder builder = new MessageRecord.Builder(received.to, MessageStatus.FIXED, ChatEventType.NONE,
                    received.from, received.contentType, received.createdTime);
                // The server id, text and sticker id are copied onto the record so the stored
                // message matches the server's.
                builder.serverId = received.id;
                builder.content = received.text;
                builder.stickerId = received.stickerId;
                c.label = 2;
                result = new MessageDataStoreAsyncRequester(AccountSettingsProvider.get(context, MessageDataManager.COMPANION))
                    .requestSavingMessageData(null, builder, c);
                if (result == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                // The save's result is returned as the local id that syncMessageContent later
                // uses.
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public final Object syncMessageContent(Operation operation, Message message, String chatId, Long localId, ContentType contentType,
        ContentFileStore store, Continuation<? super Long> continuation) {
        SyncMessageContentContinuation c;
        // Same resume check as above, for this method's own state type.
        if (continuation instanceof SyncMessageContentContinuation && (((SyncMessageContentContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (SyncMessageContentContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SyncMessageContentContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = c.result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // NONE and STICKER messages have no file to download, so 0 is returned without
                // contacting the server.
                if (contentType == ContentType.NONE || contentType == ContentType.STICKER) {
                    return 0L;
                }
                c.label = 1;
                // The download is keyed by the server message id and written to the given store
                // under the chat and local id.
                result = TalkSteps.downloadContent(store, chatId, localId, message.id, c);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * The store is looked up for the current account on each call rather than held on the
     * processor.
     */
    public ContentFileStore contentFileStore() {
        return AccountSettingsProvider.get(context, ChatContentFileFacade.KEY).contentFileStore;
    }

    public static final class Companion {
        Companion() {
        }
    }
}
