/*
 * Stores reactions to messages and builds per-message reaction data. insertReaction looks up the
 * message's chat by its server id before it inserts. reactionAt maps a row from given column
 * positions, so both row mappers share it. ReactionDataFactory picks the current user's reaction
 * out of a list.
 */
package messagedb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import reaction.MessageReaction;
import reaction.SingleMessageReactionData;

/** The reactions table (MAIN database). */
public final class ReactionTable {
    public static final String[] COLUMNS = {"server_message_id", "chat_id", "member_id", "reaction_time_millis", "type", "content"};

    /**
     * Binds four arguments: the server message id twice, a row limit and a member id. It returns
     * the newest reactions up to the limit plus that member's own reactions, newest first. For
     * example, with a limit of 3 and the member's reaction being the fifth newest, four rows come
     * back.
     */
    public static final String SINGLE_MESSAGE_REACTIONS_SQL = "SELECT member_id, type, content, reaction_time_millis FROM reactions"
        + " WHERE server_message_id = ? AND (rowid IN (SELECT rowid FROM reactions WHERE server_message_id = ?"
        + " ORDER BY reaction_time_millis DESC LIMIT ?) OR member_id = ?) ORDER BY reaction_time_millis DESC";

    public static void insertReaction(SQLiteDatabase db, long serverMessageId, int type, String memberId, String content, long timeMillis) {
        String chatId = "";
        // When no message row has this server id, chat_id keeps its initial value.
        try (Cursor c = db.rawQuery("SELECT chat_id FROM chat_history WHERE server_id = ?", new String[] {String.valueOf(serverMessageId)})) {
            if (c.moveToFirst()) {
                chatId = c.getString(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put("server_message_id", serverMessageId);
        values.put("chat_id", chatId);
        values.put("member_id", memberId);
        values.put("reaction_time_millis", timeMillis);
        values.put("type", type);
        values.put("content", content);
        db.insert("reactions", null, values);
    }

    static MessageReaction reactionAt(Cursor cursor, int memberColumn, int typeColumn, int contentColumn, int timeColumn) {
        return new MessageReaction(cursor.getString(memberColumn), cursor.getInt(typeColumn), cursor.getString(contentColumn), cursor.getLong(timeColumn));
    }

    public static final class ReactionDataFactory {
        private ReactionDataFactory() {
        }

        public static SingleMessageReactionData create(String myMid, List<MessageReaction> reactions) {
            MessageReaction mine = null;
            for (MessageReaction reaction : reactions) {
                // The first match wins, and mine stays null when no reaction belongs to myMid.
                if (reaction.memberId.equals(myMid)) {
                    mine = reaction;
                    break;
                }
            }
            return new SingleMessageReactionData(reactions, mine);
        }
    }
}
