/*
 * SQLite access to chat announcements, keyed by chat id and sequence number. getAnnouncements
 * reads a chat's rows with the highest sequence first. replaceAnnouncements, in one transaction,
 * deletes the chat's rows whose sequence is not in the given list, inserts the given ones and adds
 * the chat's sync marker, which isSynced looks for. The remaining methods delete one row, delete
 * older rows or update read status.
 */
package announcementdb;

import static announcementdb.FendeDexContract.ANNOUNCEMENT_SEQ;
import static announcementdb.FendeDexContract.CHAT_ID;
import static announcementdb.FendeDexContract.CREATED_TIME;
import static announcementdb.FendeDexContract.CREATOR_MID;
import static announcementdb.FendeDexContract.PERMISSION;
import static announcementdb.FendeDexContract.READ_STATUS;
import static announcementdb.FendeDexContract.SYNC_TABLE;
import static announcementdb.FendeDexContract.TABLE;
import static announcementdb.FendeDexContract.TEXT;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.fendedex.FendeDex;

import java.util.ArrayList;
import java.util.List;

/** Reads and writes the chat announcement table. */
public final class FendeDexDao {
    /**
     * Shared selection on chat id. Every query that uses it passes the chat id as its first
     * argument.
     */
    private static final String WHERE_CHAT = CHAT_ID.name + " = ?";

    public static ArrayList<FendeDex> getAnnouncements(SQLiteDatabase db, String chatId) {
        ArrayList<FendeDex> list = new ArrayList<>();
        // Sorting by sequence descending puts the newest first. try-with-resources closes the
        // cursor even when getColumnIndexOrThrow throws for a missing column.
        try (Cursor c = db.query(TABLE.name, null, WHERE_CHAT, new String[] {chatId}, null, null, ANNOUNCEMENT_SEQ.name + " DESC")) {
            while (c.moveToNext()) {
                list.add(new FendeDex(chatId, c.getLong(c.getColumnIndexOrThrow(ANNOUNCEMENT_SEQ.name)),
                    c.getString(c.getColumnIndexOrThrow(TEXT.name)), c.getString(c.getColumnIndexOrThrow(CREATOR_MID.name)),
                    c.getLong(c.getColumnIndexOrThrow(CREATED_TIME.name)), c.getInt(c.getColumnIndexOrThrow(PERMISSION.name)),
                    c.getInt(c.getColumnIndexOrThrow(READ_STATUS.name))));
            }
        }
        return list;
    }

    public static void replaceAnnouncements(SQLiteDatabase db, String chatId, List<FendeDex> announcements) {
        db.beginTransaction();
        try {
            // Builds the delete selection. With sequences 5 and 7, kept becomes "? AND
            // announcement_seq NOT IN (?, ?" and args becomes [chatId, "5", "7"]. With an empty
            // list, kept stays "?" and every row of the chat is deleted.
            StringBuilder kept = new StringBuilder("?");
            String[] args = new String[announcements.size() + 1];
            args[0] = chatId;
            for (int i = 0; i < announcements.size(); i++) {
                // The first item opens the NOT IN list, and each later item adds one more
                // placeholder.
                kept.append(i == 0 ? " AND " + ANNOUNCEMENT_SEQ.name + " NOT IN (?" : ", ?");
                args[i + 1] = String.valueOf(announcements.get(i).announcementSeq);
            }
            // The closing parenthesis is appended only when NOT IN was opened, which keeps the SQL
            // valid for an empty list.
            db.delete(TABLE.name, CHAT_ID.name + " = " + kept + (announcements.isEmpty() ? "" : ")"), args);
            for (FendeDex announcement : announcements) {
                ContentValues values = new ContentValues();
                values.put(CHAT_ID.name, chatId);
                values.put(ANNOUNCEMENT_SEQ.name, announcement.announcementSeq);
                values.put(TEXT.name, announcement.text);
                values.put(CREATOR_MID.name, announcement.creatorMid);
                values.put(CREATED_TIME.name, announcement.createdTime);
                values.put(PERMISSION.name, announcement.permission);
                // With CONFLICT_IGNORE, an insert that hits a constraint is skipped and the
                // existing row is kept as it is. read_status is not put, so inserted rows get the
                // column's default.
                db.insertWithOnConflict(TABLE.name, null, values, SQLiteDatabase.CONFLICT_IGNORE);
            }
            ContentValues synced = new ContentValues();
            synced.put(CHAT_ID.name, chatId);
            // A conflicting marker insert is ignored instead of failing, so repeated replaces of
            // the same chat go through.
            db.insertWithOnConflict(SYNC_TABLE.name, null, synced, SQLiteDatabase.CONFLICT_IGNORE);
            // Without this call, endTransaction rolls back the delete and the inserts, which is
            // what happens when anything above throws.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static boolean isSynced(SQLiteDatabase db, String chatId) {
        try (Cursor c = db.query(SYNC_TABLE.name, null, WHERE_CHAT, new String[] {chatId}, null, null, null)) {
            // True if at least one marker row exists for the chat.
            return c.moveToFirst();
        }
    }

    public static void deleteAnnouncement(SQLiteDatabase db, String chatId, long announcementSeq) {
        db.delete(TABLE.name, WHERE_CHAT + " AND " + ANNOUNCEMENT_SEQ.name + " = ?", new String[] {chatId, String.valueOf(announcementSeq)});
    }

    public static void truncateOld(SQLiteDatabase db, String chatId, long seq) {
        // Deletes the chat's rows whose sequence is strictly below seq. For example, seq 10
        // removes 9 and keeps 10.
        db.delete(TABLE.name, WHERE_CHAT + " AND " + ANNOUNCEMENT_SEQ.name + " < ?", new String[] {chatId, String.valueOf(seq)});
    }

    public static void updateReadStatus(SQLiteDatabase db, FendeDex announcement) {
        ContentValues values = new ContentValues();
        values.put(READ_STATUS.name, announcement.readStatus);
        // Only read_status is written. The row is found by the announcement's own chat id and
        // sequence, and nothing changes if no row matches.
        db.update(TABLE.name, values, WHERE_CHAT + " AND " + ANNOUNCEMENT_SEQ.name + " = ?",
            new String[] {announcement.chatId, String.valueOf(announcement.announcementSeq)});
    }
}
