package chat.history;

import android.database.sqlite.SQLiteDatabase;

import et8.m0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.quatenex.line.androib.util.CursorSequences;
import jp.quatenex.line.androib.util.SqliteQueries;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import messagedb.ColumnMappers;
import messagedb.MessageQueries;
import messagedb.ReactionTable;

import reaction.MessageReaction;

import rowmapping.IndexedRowMapper;

/**
 * Coroutine body of MessageDataManager.getUnreadReactionsOrderByReactionTimeAsc: groups the reactions of other
 * members newer than the given time by message id and filters them with the ids the query returns.
 */
@qp8.f_2(c = "jp.quatenex.line.androib.chathistory.MessageDataManager$getUnreadReactionsOrderByReactionTimeAsc$2", f = "MessageDataManager.kt", l = {}, m = "invokeSuspend", v = 2)
public final class UnreadReactionsSuspend extends qp8.k_2 implements aq8.p_2 {
    public final String chatId;
    public final String myMid;
    public final MessageDataManager messageDataManager;
    public final long sinceMillis;

    public UnreadReactionsSuspend(MessageDataManager messageDataManager, String str, String str2, long j, Continuation<? super UnreadReactionsSuspend> continuation) {
        this.chatId = str;
        this.myMid = str2;
        this.messageDataManager = messageDataManager;
        this.sinceMillis = j;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<ip8.i0_2> create(Object obj, Continuation<?> continuation) {
        long j = this.sinceMillis;
        return (Continuation<ip8.i0_2>) (Continuation) new UnreadReactionsSuspend(this.messageDataManager, this.chatId, this.myMid, j, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnreadReactionsSuspend) (Object) create((m0_2) obj, (Continuation) obj2)).invokeSuspend(ip8.i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Map map;
        pp8.a_2 coroutineSingletons = pp8.a_2.COROUTINE_SUSPENDED;
        ip8.r_2.b(result);
        System.currentTimeMillis();
        ReactionTable reactionTable = this.messageDataManager.reactionTable;
        Map map2 = null;
        if (reactionTable != null) {
            SQLiteDatabase sQLiteDatabase = this.messageDataManager.database;
            String str = this.chatId;
            String[] columns = ReactionTable.COLUMNS;
            // The query keeps rows strictly newer than sinceMillis and drops reactions by myMid,
            // and the rows arrive oldest first. IndexedRowMapper(1) yields pairs whose first
            // element is the message id, read as a Number.
            ArrayList listB = jp8.d0_2.U((Iterable) CursorSequences.map(CursorSequences.fromCursor(SqliteQueries.query(sQLiteDatabase, "reactions", columns, "chat_id = ?AND  reaction_time_millis > ?AND member_id != ?", new String[]{str, String.valueOf(this.sinceMillis), this.myMid}, "reaction_time_millis ASC", null, 176)), new IndexedRowMapper(1)).toList());
            // LinkedHashMap keeps keys in first-seen order, so the groups follow each message's
            // oldest unread reaction and each list stays oldest first. Example: reactions on
            // message 5 at time 10, message 3 at 11 and message 5 at 12 give {5: [10, 12], 3:
            // [11]}.
            map2 = new LinkedHashMap();
            for (Pair pair : (ArrayList<Pair>) listB) {
                Long key = ((Number) pair.a).longValue();
                Object obj = map2.get(key);
                if (obj == null) {
                    obj = new ArrayList();
                    map2.put(key, obj);
                }
                ((List) obj).add((MessageReaction) pair.b);
            }
        }
        if (map2 != null) {
            map = map2;
        } else {
            // Without reactionTable no reaction query runs, and the value from h0_2 takes the
            // map's place.
            map = jp8.h0_2.a;
        }
        MessageIdQueries messageIdQueries = this.messageDataManager.messageIdQueries;
        List list = jp8.d0_2.R0((Iterable) map.keySet());
        String str2 = this.myMid;
        // The grouped message ids and myMid go to MessageIdsByMember. Its string results become a
        // set, so UnreadReactionFilter can test each group against it.
        Iterable iterable = (Iterable) (List<? extends String>) messageIdQueries.messageStore.queryList(new MessageQueries.MessageIdsByMember(list, str2), ColumnMappers.StringColumn.INSTANCE);
        Set set = jp8.d0_2.W0(iterable);
        List listW = xs8.g0_2.w(xs8.g0_2.p(xs8.g0_2.j(jp8.u0_2.u(map), new UnreadReactionFilter(set)), new UnreadReactionMapper()));
        i09.a_2.a.a("UnreadReactions");
        System.currentTimeMillis();
        return listW;
    }
}
