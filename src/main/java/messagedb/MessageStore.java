/*
 * Wraps one database to insert message rows built from MessageRecord.Builder and to run
 * MessageQueries with a row mapper. queryList returns the mapped rows as a list. insert writes the
 * builder's fields and returns the new row id.
 */
package messagedb;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import jp.quatenex.line.androib.util.CursorSequences;

/** Stores and queries the message table (chat_history) of the MAIN database. */
public final class MessageStore {
    public final SQLiteDatabase database;

    public MessageStore(SQLiteDatabase database) {
        this.database = database;
    }

    public <T> List<T> queryList(MessageQueries.Query query, CursorSequences.RowMapper<T> mapper) {
        return CursorSequences.map(database.rawQuery(query.sql, query.args), mapper).toList();
    }

    public long insert(MessageRecord.Builder builder) {
        ContentValues values = new ContentValues();
        values.put("chat_id", builder.chatId);
        // Only positive server ids are written, and a value of 0 or less leaves the column at its
        // default.
        if (builder.serverId > 0) {
            values.put("server_id", builder.serverId);
        }
        values.put("from_mid", builder.fromMid);
        values.put("content", builder.content);
        // Enums are stored by ordinal, so reordering the constants of ContentType, MessageStatus
        // or ChatEventType changes what rows already stored mean.
        values.put("content_type", builder.contentType.ordinal());
        values.put("status", builder.status.ordinal());
        values.put("event_type", builder.eventType.ordinal());
        values.put("created_time", builder.createdTime);
        values.put("sticker_id", builder.stickerId);
        if (builder.recipientStatuses != null) {
            // Each status is written with its toString and joined with commas, giving for example
            // "u1=SUCCESS,u2=FAILED".
            values.put("recipient_statuses", android.text.TextUtils.join(",", builder.recipientStatuses));
        }
        // insertOrThrow throws SQLException on failure instead of returning -1.
        return database.insertOrThrow("chat_history", null, values);
    }
}
