package chat.history;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import jp.quatenex.line.androib.util.CursorSequences;

import kotlin.coroutines.Continuation;

import messagedb.ReactionTable;
import messagedb.SingleMessageReactionRowMapper;

import reaction.SingleMessageReactionData;

/**
 * Coroutine body of MessageDataManager.getSingleMessageReactionData: reads the reactions of one message for the
 * current user.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.chathistory.MessageDataManager$getSingleMessageReactionData$2", f = "MessageDataManager.kt", l = {}, m = "invokeSuspend", v = 2)
public final class SingleMessageReactionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long serverMessageId;
    public final MessageDataManager messageDataManager;

    public SingleMessageReactionSuspend(MessageDataManager messageDataManager, long j, Continuation<? super SingleMessageReactionSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.messageDataManager = messageDataManager;
        this.serverMessageId = j;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SingleMessageReactionSuspend(this.messageDataManager, this.serverMessageId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SingleMessageReactionSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Without reactionTable, the result has no reactions and a null second field, and the
        // profile provider is never called.
        if (this.messageDataManager.reactionTable == null) {
            List emptyReactions = kotlin.collections.EmptyList.INSTANCE;
            return new SingleMessageReactionData(emptyReactions, null);
        }
        SQLiteDatabase sQLiteDatabase = this.messageDataManager.database;
        // The current user's mid is read once and used both as the last query argument and when
        // building the result, so both agree on whose reactions count as the user's own.
        String mid = this.messageDataManager.myProfileProvider.invoke().getMid();
        // The four arguments fill the placeholders of SINGLE_MESSAGE_REACTIONS_SQL in order: the
        // server message id twice, then 7, then mid. Reordering them or changing the SQL's
        // placeholders breaks that match.
        Cursor rawQuery = sQLiteDatabase.rawQuery(ReactionTable.SINGLE_MESSAGE_REACTIONS_SQL, new String[]{String.valueOf(this.serverMessageId), String.valueOf(this.serverMessageId), String.valueOf(7), mid});
        return ReactionTable.ReactionDataFactory.create(mid, kotlin.collections.CollectionsKt.filterNotNull((Iterable) CursorSequences.map(CursorSequences.fromCursor(rawQuery), new SingleMessageReactionRowMapper()).toList()));
    }
}
