package chat.history;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.database.sqlite.SQLiteDatabase;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import messagedb.ReactionTable;

import messagemodel.ChatRoomRecord;

import reaction.ReactionUpdate;

/**
 * Coroutine body of MessageReactionDataManager.updateReaction: inserts an added reaction or deletes a removed one.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.chathistory.MessageReactionDataManager$updateReaction$2", f = "MessageReactionDataManager.kt", l = {}, m = "invokeSuspend", v = 2)
public final class UpdateReactionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReactionUpdate reactionUpdate;
    public final MessageReactionDataManager reactionDataManager;

    public UpdateReactionSuspend(ReactionUpdate reactionUpdate, MessageReactionDataManager messageReactionDataManager, Continuation<? super UpdateReactionSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.reactionUpdate = reactionUpdate;
        this.reactionDataManager = messageReactionDataManager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateReactionSuspend(this.reactionUpdate, this.reactionDataManager, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateReactionSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // An update whose server message id fails isValidMessageId is dropped, with no write and
        // no error.
        if (!ChatRoomRecord.Validation.isValidMessageId(this.reactionUpdate.serverMessageId)) {
            return Unit.INSTANCE;
        }
        if (this.reactionUpdate instanceof ReactionUpdate.Add) {
            ReactionTable reactionTable = this.reactionDataManager.reactionTable;
            SQLiteDatabase sQLiteDatabase = this.reactionDataManager.database;
            long j = this.reactionUpdate.serverMessageId;
            ReactionUpdate.Add add = (ReactionUpdate.Add) this.reactionUpdate;
            // Each Add inserts one row with the type, member, content and time from its detail.
            // Repeated Adds are passed to insertReaction as they come.
            ReactionTable.insertReaction(sQLiteDatabase, j, add.detail.type, add.memberId, add.detail.content, add.detail.timeMillis);
        } else if (this.reactionUpdate instanceof ReactionUpdate.Remove) {
            ReactionTable reactionTable2 = this.reactionDataManager.reactionTable;
            SQLiteDatabase sQLiteDatabase2 = this.reactionDataManager.database;
            long j2 = this.reactionUpdate.serverMessageId;
            String memberId = ((ReactionUpdate.Remove) this.reactionUpdate).memberId;
            // Remove deletes every row of this member on this message, whatever its type, not just
            // a single reaction.
            sQLiteDatabase2.delete("reactions", "server_message_id=? AND member_id=?", new String[]{String.valueOf(j2), memberId});
        } else {
            unnamed.UnreachableBranch.unreachable();
            return null;
        }
        return Unit.INSTANCE;
    }
}
