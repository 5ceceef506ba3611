package chat.history;

import et8.m0_2;

import jp.quatenex.line.androib.util.CursorSequences;
import jp.quatenex.line.androib.util.SqliteQueries;

import kotlin.coroutines.Continuation;

import messagedb.ReactionRowMapper;
import messagedb.ReactionTable;

/**
 * Coroutine body of MessageDataManager.getReactions: loads the reactions of one server message, newest first.
 */
@qp8.f_2(c = "jp.quatenex.line.androib.chathistory.MessageDataManager$getReactions$2", f = "MessageDataManager.kt", l = {}, m = "invokeSuspend", v = 2)
public final class ReactionsSuspend extends qp8.k_2 implements aq8.p_2 {
    public final long serverMessageId;
    public final MessageDataManager messageDataManager;

    public ReactionsSuspend(MessageDataManager messageDataManager, long j, Continuation<? super ReactionsSuspend> continuation) {
        this.messageDataManager = messageDataManager;
        this.serverMessageId = j;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<ip8.i0_2> create(Object obj, Continuation<?> continuation) {
        return (Continuation<ip8.i0_2>) (Continuation) new ReactionsSuspend(this.messageDataManager, this.serverMessageId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReactionsSuspend) (Object) create((m0_2) obj, (Continuation) obj2)).invokeSuspend(ip8.i0_2.a);
    }

    // When reactionTable is null, this returns without touching the database. The query reads the
    // "reactions" table by name through database, so reactionTable matters only for that null
    // check.
    @Override
    public final Object invokeSuspend(Object result) {
        pp8.a_2 coroutineSingletons = pp8.a_2.COROUTINE_SUSPENDED;
        ip8.r_2.b(result);
        // The server message id is bound as a decimal string to the single placeholder. Rows come
        // back newest first by reaction_time_millis, and ties have no defined order.
        return this.messageDataManager.reactionTable == null ? jp8.g0_2.a : jp8.d0_2.U((Iterable) CursorSequences.map(CursorSequences.fromCursor(SqliteQueries.query(this.messageDataManager.database, "reactions", ReactionTable.COLUMNS, "server_message_id = ?", new String[]{String.valueOf(this.serverMessageId)}, "reaction_time_millis DESC", null, 176)), new ReactionRowMapper()).toList());
    }
}
