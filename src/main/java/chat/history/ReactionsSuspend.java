package chat.history;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import jp.quatenex.line.androib.util.CursorSequences;
import jp.quatenex.line.androib.util.SqliteQueries;

import kotlin.coroutines.Continuation;

import messagedb.ReactionRowMapper;
import messagedb.ReactionTable;

/**
 * Coroutine body of MessageDataManager.getReactions: loads the reactions of one server message, newest first.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.chathistory.MessageDataManager$getReactions$2", f = "MessageDataManager.kt", l = {}, m = "invokeSuspend", v = 2)
public final class ReactionsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long serverMessageId;
    public final MessageDataManager messageDataManager;

    public ReactionsSuspend(MessageDataManager messageDataManager, long j, Continuation<? super ReactionsSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.messageDataManager = messageDataManager;
        this.serverMessageId = j;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReactionsSuspend(this.messageDataManager, this.serverMessageId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReactionsSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // When reactionTable is null, this returns without touching the database. The query reads the
    // "reactions" table by name through database, so reactionTable matters only for that null
    // check.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The server message id is bound as a decimal string to the single placeholder. Rows come
        // back newest first by reaction_time_millis, and ties have no defined order.
        return this.messageDataManager.reactionTable == null ? kotlin.collections.EmptyList.INSTANCE : kotlin.collections.CollectionsKt.filterNotNull((Iterable) CursorSequences.map(CursorSequences.fromCursor(SqliteQueries.query(this.messageDataManager.database, "reactions", ReactionTable.COLUMNS, "server_message_id = ?", new String[]{String.valueOf(this.serverMessageId)}, "reaction_time_millis DESC", null, 176)), new ReactionRowMapper()).toList());
    }
}
