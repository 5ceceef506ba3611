package chat.history;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.database.sqlite.SQLiteDatabase;

import kotlinx.coroutines.CoroutineScope;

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
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.chathistory.MessageDataManager$getUnreadReactionsOrderByReactionTimeAsc$2", f = "MessageDataManager.kt", l = {}, m = "invokeSuspend", v = 2)
public final class UnreadReactionsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String chatId;
    public final String myMid;
    public final MessageDataManager messageDataManager;
    public final long sinceMillis;

    public UnreadReactionsSuspend(MessageDataManager messageDataManager, String str, String str2, long j, Continuation<? super UnreadReactionsSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.chatId = str;
        this.myMid = str2;
        this.messageDataManager = messageDataManager;
        this.sinceMillis = j;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        long j = this.sinceMillis;
        return (Continuation<Unit>) (Continuation) new UnreadReactionsSuspend(this.messageDataManager, this.chatId, this.myMid, j, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnreadReactionsSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Map map;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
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
            ArrayList listB = (ArrayList) kotlin.collections.CollectionsKt.filterNotNull((Iterable) CursorSequences.map(CursorSequences.fromCursor(SqliteQueries.query(sQLiteDatabase, "reactions", columns, "chat_id = ?AND  reaction_time_millis > ?AND member_id != ?", new String[]{str, String.valueOf(this.sinceMillis), this.myMid}, "reaction_time_millis ASC", null, 176)), new IndexedRowMapper(1)).toList());
            // LinkedHashMap keeps keys in first-seen order, so the groups follow each message's
            // oldest unread reaction and each list stays oldest first. Example: reactions on
            // message 5 at time 10, message 3 at 11 and message 5 at 12 give {5: [10, 12], 3:
            // [11]}.
            map2 = new LinkedHashMap();
            for (Pair pair : (ArrayList<Pair>) listB) {
                Long key = ((Number) pair.getFirst()).longValue();
                Object obj = map2.get(key);
                if (obj == null) {
                    obj = new ArrayList();
                    map2.put(key, obj);
                }
                ((List) obj).add((MessageReaction) pair.getSecond());
            }
        }
        if (map2 != null) {
            map = map2;
        } else {
            // Without reactionTable no reaction query runs, and an empty map takes the
            // map's place.
            map = kotlin.collections.MapsKt.emptyMap();
        }
        MessageIdQueries messageIdQueries = this.messageDataManager.messageIdQueries;
        List list = kotlin.collections.CollectionsKt.toList((Iterable) map.keySet());
        String str2 = this.myMid;
        // The grouped message ids and myMid go to MessageIdsByMember. Its string results become a
        // set, so UnreadReactionFilter can test each group against it.
        Iterable iterable = (Iterable) (List<? extends String>) messageIdQueries.messageStore.queryList(new MessageQueries.MessageIdsByMember(list, str2), ColumnMappers.StringColumn.INSTANCE);
        Set set = kotlin.collections.CollectionsKt.toSet(iterable);
        List listW = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.filter(kotlin.collections.MapsKt.asSequence(map), new UnreadReactionFilter(set)), new UnreadReactionMapper()));
        Timber.Forest.tag("UnreadReactions");
        System.currentTimeMillis();
        return listW;
    }
}
