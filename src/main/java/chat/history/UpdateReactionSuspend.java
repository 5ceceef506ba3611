package chat.history;

import android.database.sqlite.SQLiteDatabase;

import et8.m0_2;

import kotlin.coroutines.Continuation;

import messagedb.ReactionTable;

import messagemodel.ChatRoomRecord;

import reaction.ReactionUpdate;

/**
 * Coroutine body of MessageReactionDataManager.updateReaction: inserts an added reaction or deletes a removed one.
 */
@qp8.f_2(c = "jp.quatenex.line.androib.chathistory.MessageReactionDataManager$updateReaction$2", f = "MessageReactionDataManager.kt", l = {}, m = "invokeSuspend", v = 2)
public final class UpdateReactionSuspend extends qp8.k_2 implements aq8.p_2 {
    public final ReactionUpdate reactionUpdate;
    public final MessageReactionDataManager reactionDataManager;

    public UpdateReactionSuspend(ReactionUpdate reactionUpdate, MessageReactionDataManager messageReactionDataManager, Continuation<? super UpdateReactionSuspend> continuation) {
        this.reactionUpdate = reactionUpdate;
        this.reactionDataManager = messageReactionDataManager;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<ip8.i0_2> create(Object obj, Continuation<?> continuation) {
        return (Continuation<ip8.i0_2>) (Continuation) new UpdateReactionSuspend(this.reactionUpdate, this.reactionDataManager, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateReactionSuspend) (Object) create((m0_2) obj, (Continuation) obj2)).invokeSuspend(ip8.i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        pp8.a_2 coroutineSingletons = pp8.a_2.COROUTINE_SUSPENDED;
        ip8.r_2.b(result);
        // An update whose server message id fails isValidMessageId is dropped, with no write and
        // no error.
        if (!ChatRoomRecord.Validation.isValidMessageId(this.reactionUpdate.serverMessageId)) {
            return ip8.i0_2.a;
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
            unnamed.a_2.a();
            return null;
        }
        return ip8.i0_2.a;
    }
}
