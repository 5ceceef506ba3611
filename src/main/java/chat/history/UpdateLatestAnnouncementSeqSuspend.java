package chat.history;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.database.sqlite.SQLiteDatabase;

import com.linecorp.square.chat.SquareChatCategory;
import com.linecorp.square.chat.SquareChatUtils;
import com.linecorp.square.v2.db.scheme.chat.SquareChatSchema;

import dbaccess.DatabaseManager;
import dbaccess.DatabaseType;
import dbaccess.TableSchema;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import squarestore.SquareChatStore;

/**
 * Coroutine body of MessageDataManager.updateLatestAnnouncementSeq: writes the seq into the square chat table
 * for chats that are not threads.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.chathistory.MessageDataManager$updateLatestAnnouncementSeq$2", f = "MessageDataManager.kt", l = {}, m = "invokeSuspend", v = 2)
public final class UpdateLatestAnnouncementSeqSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageDataManager messageDataManager;
    public final String chatId;
    public final Long announcementSeq;

    public UpdateLatestAnnouncementSeqSuspend(MessageDataManager messageDataManager, String str, Long l, Continuation<? super UpdateLatestAnnouncementSeqSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.messageDataManager = messageDataManager;
        this.chatId = str;
        this.announcementSeq = l;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        String str = this.chatId;
        Long l = this.announcementSeq;
        return (Continuation<Unit>) (Continuation) new UpdateLatestAnnouncementSeqSuspend(this.messageDataManager, str, l, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateLatestAnnouncementSeqSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        SquareChatStore squareChatStore = this.messageDataManager.squareChatStore;
        // Only whether squareChatStore is present is checked. The write itself goes straight to
        // the SQUARE database through DatabaseManager, not through the store. When the store is
        // null, nothing is written and null is returned instead of Unit.INSTANCE.
        if (squareChatStore != null) {
            String chatId = this.chatId;
            // Thread chats are skipped but return the same value as a chat whose row was written.
            if (SquareChatUtils.getChatCategory(chatId) != SquareChatCategory.THREAD) {
                SQLiteDatabase database = DatabaseManager.getDatabase(DatabaseType.SQUARE);
                TableSchema.Table table = SquareChatSchema.TABLE;
                TableSchema.Table.Updater updater = new TableSchema.Table.Updater(table, database);
                updater.put(SquareChatSchema.LATEST_ANNOUNCEMENT_SEQ, this.announcementSeq);
                // The chat id is bound as an argument to the SQUARE_CHAT_ID selection, not joined
                // into the SQL text. If no row has that id, the update changes nothing and no row
                // is created.
                String whereClause = SquareChatSchema.SQUARE_CHAT_ID.toSelection();
                String[] whereArgs = {chatId};
                updater.whereClause = whereClause;
                updater.whereArgs = whereArgs;
                updater.update();
            }
            return Unit.INSTANCE;
        }
        return null;
    }
}
