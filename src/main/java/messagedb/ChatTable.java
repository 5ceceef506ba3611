/*
 * Reads and writes rows of the chat table and keeps its summary columns in step with new messages.
 * get and list turn rows into ChatData through read, and insertIfMissing adds a chat unless the
 * insert is ignored. addMessage updates the last-message columns and the count, and delete removes
 * a chat's rows from chat, chat_history and reactions. Every method works on the database the
 * caller passes in.
 */
package messagedb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.List;

import jp.quatenex.line.androib.model.ChatData;
import jp.quatenex.line.androib.util.CursorSequences;

/** The chat table (MAIN database). */
public final class ChatTable {
    private static final String WHERE_CHAT = "chat_id = ?";

    private ChatTable() {
    }

    public static ChatData get(SQLiteDatabase db, String chatId) {
        try (Cursor c = db.query("chat", null, WHERE_CHAT, new String[] {chatId}, null, null, null)) {
            // Returns null when no row has this id, and the try block closes the cursor in both
            // cases.
            return c.moveToFirst() ? read(c) : null;
        }
    }

    public static List<ChatData> list(SQLiteDatabase db) {
        // Rows come newest first, ordered by last_created_time.
        return CursorSequences.map(db.query("chat", null, null, null, null, null, "last_created_time DESC"), ChatTable::read).toList();
    }

    public static boolean insertIfMissing(SQLiteDatabase db, String chatId, String name, int type, List<String> memberMids) {
        ContentValues values = new ContentValues();
        values.put("chat_id", chatId);
        // A null name is stored as an empty string, not as NULL.
        values.put("name", name == null ? "" : name);
        values.put("type", type);
        // Member ids are joined with commas, so ["u1", "u2"] is stored as "u1,u2".
        values.put("member_mids", TextUtils.join(",", memberMids));
        // insertWithOnConflict returns -1 when the insert is ignored on a conflict or fails, so
        // true means a new row was written.
        return db.insertWithOnConflict("chat", null, values, SQLiteDatabase.CONFLICT_IGNORE) != -1;
    }

    public static void update(SQLiteDatabase db, String chatId, ContentValues values) {
        db.update("chat", values, WHERE_CHAT, new String[] {chatId});
    }

    public static void addMessage(SQLiteDatabase db, String chatId, long localId, String text, long createdTime) {
        // The count is raised inside the statement, so it needs no read first. The local id is
        // bound as text, and a null text is stored as an empty string.
        db.execSQL("UPDATE chat SET last_message = ?, last_message_id = ?, last_created_time = ?, message_count = message_count + 1 WHERE chat_id = ?",
            new Object[] {text == null ? "" : text, String.valueOf(localId), createdTime, chatId});
    }

    public static void delete(SQLiteDatabase db, String chatId) {
        String[] args = {chatId};
        db.delete("chat", WHERE_CHAT, args);
        // These are three separate deletes, each keyed by the same chat_id.
        db.delete("chat_history", WHERE_CHAT, args);
        db.delete("reactions", WHERE_CHAT, args);
    }

    private static ChatData read(Cursor c) {
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, and any
        // non-zero notification_enabled reads as true.
        return new ChatData(c.getString(c.getColumnIndexOrThrow("chat_id")), c.getString(c.getColumnIndexOrThrow("name")),
            c.getInt(c.getColumnIndexOrThrow("type")), c.getString(c.getColumnIndexOrThrow("member_mids")),
            c.getString(c.getColumnIndexOrThrow("last_message")), c.getString(c.getColumnIndexOrThrow("last_message_id")),
            c.getLong(c.getColumnIndexOrThrow("last_created_time")), c.getInt(c.getColumnIndexOrThrow("message_count")),
            c.getInt(c.getColumnIndexOrThrow("notification_enabled")) != 0, c.getString(c.getColumnIndexOrThrow("notification_text")),
            c.getString(c.getColumnIndexOrThrow("bgm")));
    }
}
