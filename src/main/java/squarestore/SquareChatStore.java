/*
 * Reads square chats from the SQUARE database through DatabaseManager. getChats maps every row of
 * square_chat into a SquareChat, newest last message first, and contains tests for one chat id.
 * SquareChat reads columns by position, so it depends on the column order of the getChats query.
 */
package squarestore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import dbaccess.DatabaseManager;
import dbaccess.DatabaseType;

import jp.quatenex.line.androib.util.CursorSequences;

/** The square chats the user is in, kept in the SQUARE database. */
public final class SquareChatStore {

    public static final class SquareChat {
        public final String chatId;
        public final String name;
        public final int status;
        public final int memberCount;
        public final int maxMemberCount;
        public final String lastMessage;
        public final Long lastMessageTime;

        SquareChat(Cursor c) {
            chatId = c.getString(0);
            name = c.getString(1);
            status = c.getInt(2);
            memberCount = c.getInt(3);
            maxMemberCount = c.getInt(4);
            lastMessage = c.getString(5);
            // isNull is checked first because the result of getLong for a NULL value is not
            // defined. A missing time therefore stays null.
            lastMessageTime = c.isNull(6) ? null : c.getLong(6);
        }
    }

    public List<SquareChat> getChats() {
        SQLiteDatabase db = DatabaseManager.getDatabase(DatabaseType.SQUARE);
        // SQLite treats NULL as smaller than any value, so chats with no last_message_time come
        // last under DESC.
        return CursorSequences.map(db.rawQuery("SELECT square_chat_id, name, status, member_count, max_member_count, last_message, last_message_time"
            + " FROM square_chat ORDER BY last_message_time DESC", null), SquareChat::new).toList();
    }

    public boolean contains(String chatId) {
        try (Cursor c = DatabaseManager.getDatabase(DatabaseType.SQUARE).rawQuery("SELECT 1 FROM square_chat WHERE square_chat_id = ?", new String[] {chatId})) {
            // Returns true when at least one row matches. try-with-resources closes the cursor
            // either way.
            return c.moveToFirst();
        }
    }
}
