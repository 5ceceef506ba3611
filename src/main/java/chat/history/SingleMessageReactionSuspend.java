package chat.history;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import et8.m0_2;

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
@qp8.f_2(c = "jp.quatenex.line.androib.chathistory.MessageDataManager$getSingleMessageReactionData$2", f = "MessageDataManager.kt", l = {}, m = "invokeSuspend", v = 2)
public final class SingleMessageReactionSuspend extends qp8.k_2 implements aq8.p_2 {
    public final long serverMessageId;
    public final MessageDataManager messageDataManager;

    public SingleMessageReactionSuspend(MessageDataManager messageDataManager, long j, Continuation<? super SingleMessageReactionSuspend> continuation) {
        this.messageDataManager = messageDataManager;
        this.serverMessageId = j;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<ip8.i0_2> create(Object obj, Continuation<?> continuation) {
        return (Continuation<ip8.i0_2>) (Continuation) new SingleMessageReactionSuspend(this.messageDataManager, this.serverMessageId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SingleMessageReactionSuspend) (Object) create((m0_2) obj, (Continuation) obj2)).invokeSuspend(ip8.i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        pp8.a_2 coroutineSingletons = pp8.a_2.COROUTINE_SUSPENDED;
        ip8.r_2.b(result);
        // Without reactionTable, the result has no reactions and a null second field, and the
        // profile provider is never called.
        if (this.messageDataManager.reactionTable == null) {
            List emptyReactions = jp8.g0_2.a;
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
        return ReactionTable.ReactionDataFactory.create(mid, jp8.d0_2.U((Iterable) CursorSequences.map(CursorSequences.fromCursor(rawQuery), new SingleMessageReactionRowMapper()).toList()));
    }
}
