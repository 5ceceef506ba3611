/*
 * Writes message reactions on the main database. KEY builds an instance on the MAIN handle, and
 * updateReaction runs an UpdateReactionSuspend block for the given update on the IO dispatcher,
 * suspending the caller until it finishes.
 */
package chat.history;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import component.ComponentFactory;

import dbaccess.DatabaseManager;
import dbaccess.DatabaseType;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import messagedb.ReactionTable;

import reaction.ReactionUpdate;

/** Writes the reactions that members add to messages or take back. */
public final class MessageReactionDataManager {
    public static final ComponentFactory<MessageReactionDataManager> KEY = new ComponentFactory<MessageReactionDataManager>() {
        @Override
        public MessageReactionDataManager create(Context context) {
            return new MessageReactionDataManager(DatabaseManager.getDatabase(DatabaseType.MAIN));
        }
    };

    /**
     * Each manager makes its own ReactionTable, separate from the one MessageDataManager makes.
     */
    public final ReactionTable reactionTable = new ReactionTable();
    public final SQLiteDatabase database;

    public MessageReactionDataManager(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * The caller resumes with the block's result once it finishes on the IO dispatcher.
     */
    public Object updateReaction(ReactionUpdate reactionUpdate, Continuation<Object> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new UpdateReactionSuspend(reactionUpdate, this, null), continuation);
    }
}
