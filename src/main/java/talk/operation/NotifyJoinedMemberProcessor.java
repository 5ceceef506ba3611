/*
 * Handles a member accepting an invitation to a chat. ProcessorFlows.notifyJoinedMember fetches
 * the member's display name from the server and then calls notifyUserAboutJoinedMember. That
 * method updates the chat's members through TalkSteps.setMembers and, only if that returns
 * non-null, saves a fixed JOINED event. The method resumes through the label stored on its
 * continuation, so it keeps its arguments there.
 */
package talk.operation;

import android.content.Context;

import chat.history.MessageDataManager;
import chat.history.MessageDataStoreAsyncRequester;

import component.AccountSettingsProvider;

import group.Member;

import handler.HandlerContext;
import handler.OperationHandler;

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

/** A member accepted the invitation to a chat (NOTIFIED_ACCEPT_CHAT_INVITATION, param1 the chat, param2 the member). */
public final class NotifyJoinedMemberProcessor extends OperationHandler {
    public final Context context;

    public NotifyJoinedMemberProcessor(Context context) {
        super(OperationType.NOTIFIED_ACCEPT_CHAT_INVITATION);
        this.context = context;
    }

    @Override
    public Object handle(HandlerContext ctx, Operation operation, Continuation<? super OperationHandler.Result> continuation) {
        return ProcessorFlows.notifyJoinedMember(this, operation, continuation);
    }

    public final Object notifyUserAboutJoinedMember(Operation operation, String chatId, Member member, Continuation<Object> continuation) {
        NotifyJoinedMemberContinuation c;
        // Resume check: a continuation of this type with the top label bit set is the state from
        // an earlier suspension. The bit is cleared to get the step back.
        if (continuation instanceof NotifyJoinedMemberContinuation && (((NotifyJoinedMemberContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (NotifyJoinedMemberContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new NotifyJoinedMemberContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = c.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Cases fall through when a step finishes without suspending; each suspending step sets
        // label first so a resume lands in the next case.
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The operation, chat and member are copied into c because a resumed call sees
                // them only there.
                c.operation = operation;
                c.chatId = chatId;
                c.member = member;
                c.label = 1;
                // The member id goes in the second slot and null in the third. LeaveRoom's flow
                // uses the opposite slots, with the member id third.
                result = TalkSteps.setMembers(chatId, member.mid, null, c);
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                // A null result from setMembers ends the flow with FALSE and writes no message.
                if (result == null) {
                    return Boolean.FALSE;
                }
                // The event is attributed to the joining member and dated by the operation's
                // createdTime, not by the current time.
                MessageRecord.Builder builder = new MessageRecord.Builder(c.chatId, MessageStatus.FIXED, ChatEventType.JOINED, c.member.mid,
                    ContentType.NONE, c.operation.createdTime);
                // The text is the display name followed by " joined"; for a name "X" it reads "X
                // joined".
                builder.content = c.member.displayName + " joined";
                c.label = 2;
                result = new MessageDataStoreAsyncRequester(AccountSettingsProvider.get(context, MessageDataManager.COMPANION))
                    .requestSavingMessageData(null, builder, c);
                if (result == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                // TRUE tells ProcessorFlows the operation was applied.
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
