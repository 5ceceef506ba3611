/*
 * Handles a member leaving a chat. ProcessorFlows.leaveRoom calls deleteRoom only when the member
 * who left is the account itself; other members are handled there. deleteRoom takes the chat id
 * from param1 and runs innerDeleteRoom. innerDeleteRoom deletes the chat, then the chat's
 * announcements, then its cached files, in that order. A step that throws stops the steps after
 * it, so a failed chat delete leaves the announcements and files in place.
 */
package talk.operation;

import android.content.Context;

import app.fendedex.FendeDexBo;

import chat.history.ChatContentFileFacade;

import component.AccountSettingsProvider;

import continuations.SingleStep;

import handler.HandlerContext;
import handler.OperationHandler;

import java.util.Collections;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import protocol.Operation;
import protocol.OperationType;

/** A member left a chat (LEAVE_ROOM, param1 the chat, param2 the member). */
public final class LeaveRoomProcessor extends OperationHandler {
    public static final Companion companion = new Companion();

    public final Context context;

    public LeaveRoomProcessor(Context context) {
        super(OperationType.LEAVE_ROOM);
        this.context = context;
    }

    @Override
    public Object handle(HandlerContext ctx, Operation operation, Continuation<? super OperationHandler.Result> continuation) {
        return ProcessorFlows.leaveRoom(this, operation, continuation);
    }

    public final Object deleteRoom(Operation operation, Continuation<Object> continuation) {
        DeleteRoomContinuation c;
        // A top bit set on label marks a resume of this same state object. It is cleared to
        // recover the step; any other continuation is wrapped in a new one.
        if (continuation instanceof DeleteRoomContinuation && (((DeleteRoomContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (DeleteRoomContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new DeleteRoomContinuation(this, (ContinuationImpl) continuation);
        }
        // The single step is recorded as label 1 before innerDeleteRoom runs, because that call
        // may suspend and resume c.
        return SingleStep.run(c.label, c.result, () -> {
            c.label = 1;
            return innerDeleteRoom(operation.param1, c);
        });
    }

    public final Object innerDeleteRoom(String roomId, Continuation<Object> continuation) {
        InnerDeleteRoomContinuation c;
        if (continuation instanceof InnerDeleteRoomContinuation && (((InnerDeleteRoomContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (InnerDeleteRoomContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            // Each nested suspending method keeps its own state object, so deleteRoom's label and
            // this one's never mix.
            c = new InnerDeleteRoomContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = c.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Steps fall through whenever a call returns without suspending; a suspended call
        // re-enters here at the saved label.
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // roomId is saved on c because after a resume only c's fields hold it.
                c.roomId = roomId;
                c.label = 1;
                result = TalkSteps.deleteChat(roomId, c);
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                c.label = 2;
                // A new FendeDexBo is made on each call to delete all announcements stored for the
                // room.
                result = new FendeDexBo().deleteAllAnnouncementIn(c.roomId, c);
                if (result == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                c.label = 3;
                // The file cache is cleared with a one-element list holding this room's id.
                result = AccountSettingsProvider.get(context, ChatContentFileFacade.KEY).removeCachedChatFiles(Collections.singletonList(c.roomId), c);
                if (result == suspended) {
                    return suspended;
                }
            case 3:
                ResultKt.throwOnFailure(result);
                // Returns the deleted room's id after all three steps have finished.
                return c.roomId;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public static final class Companion {
        Companion() {
        }
    }
}
