/*
 * Records an invitation into a chat the account does not store yet. The flow loads the chat and
 * stops if it is already stored. Otherwise it fetches the chat, inserts it as a fake chat whose
 * only member is the inviter, and saves a fixed JOINED event reading "invited you". createFakeChat
 * runs as a resumable state machine: label is the next step, and the arguments are copied into the
 * continuation so later steps still have them after a suspension. ProcessorFlows.createFakeChat
 * calls it with chatName null and turns TRUE or FALSE into the operation's result.
 */
package talk.operation;

import android.content.Context;

import chat.ChatModels;
import chat.history.MessageDataManager;
import chat.history.MessageDataStoreAsyncRequester;

import component.AccountSettingsProvider;

import handler.HandlerContext;
import handler.OperationHandler;

import java.util.Arrays;

import jp.quatenex.line.androib.model.ChatData;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import messagedb.MessageRecord;

import messagemodel.ChatEventType;

import messagestate.MessageStatus;

import protocol.Operation;
import protocol.OperationType;

import talk.ContentType;

/** The account was invited into a chat (NOTIFIED_INVITE_INTO_CHAT, param1 the chat, param2 who invited). */
public final class CreateFakeChatProcessor extends OperationHandler {
    public final Context context;

    public CreateFakeChatProcessor(Context context) {
        super(OperationType.NOTIFIED_INVITE_INTO_CHAT);
        this.context = context;
    }

    @Override
    public Object handle(HandlerContext ctx, Operation operation, Continuation<? super OperationHandler.Result> continuation) {
        return ProcessorFlows.createFakeChat(this, operation, continuation);
    }

    public final Object createFakeChat(Operation operation, String chatId, String memberId, String chatName, long timestamp, Continuation<Object> continuation) {
        CreateFakeChatContinuation c;
        // A continuation of this type with the top bit of label set means this call resumes an
        // earlier suspension. Clearing the bit gives the step to continue from. Otherwise a new
        // state object wraps the caller's continuation.
        if (continuation instanceof CreateFakeChatContinuation && (((CreateFakeChatContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (CreateFakeChatContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new CreateFakeChatContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = c.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Cases fall through. When a step returns a value at once, the next case runs in the same
        // call; when it suspends, the method returns and is re-entered later at the stored label.
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // When the method is resumed, only c carries state, so each argument that later
                // steps need is saved here.
                c.chatId = chatId;
                c.memberId = memberId;
                c.chatName = chatName;
                c.timestamp = timestamp;
                c.label = 1;
                result = TalkSteps.loadChat(chatId, c);
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                // A chat that is already stored ends the flow with FALSE: nothing is inserted and
                // no message is written.
                if (((ChatModels.ChatInfo) result).stored) {
                    return Boolean.FALSE;
                }
                c.label = 2;
                result = TalkSteps.fetchChat((ChatModels.ChatInfo) result, c);
                if (result == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                // A given chatName wins; otherwise the fetched chat's name is used. ProcessorFlows
                // always passes null, so on that path the name comes from the server.
                String name = c.chatName != null ? c.chatName : ((ChatModels.ChatInfo) result).name;
                c.label = 3;
                // The inserted chat has the fake type, a single member (the inviter in param2) and
                // false as its last flag.
                result = TalkSteps.insertChat(new ChatModels.ChatInfo(c.chatId, name, ChatData.TYPE_FAKE, Arrays.asList(c.memberId), false), c);
                if (result == suspended) {
                    return suspended;
                }
            case 3:
                ResultKt.throwOnFailure(result);
                // The event is FIXED, JOINED, attributed to the inviter, has no content type and
                // carries the operation's time.
                MessageRecord.Builder builder = new MessageRecord.Builder(c.chatId, MessageStatus.FIXED, ChatEventType.JOINED, c.memberId,
                    ContentType.NONE, c.timestamp);
                builder.content = "invited you";
                c.label = 4;
                // The message store is looked up for the current account on each call. Saving is
                // the last suspending step; its result is only checked for failure.
                result = new MessageDataStoreAsyncRequester(AccountSettingsProvider.get(context, MessageDataManager.COMPANION))
                    .requestSavingMessageData(null, builder, c);
                if (result == suspended) {
                    return suspended;
                }
            case 4:
                ResultKt.throwOnFailure(result);
                return Boolean.TRUE;
            default:
                // Any other label means this was resumed without first being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
