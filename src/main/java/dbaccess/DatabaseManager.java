/*
 * Creates the app's SQLite schemas and hands out open databases. getDatabase obtains the
 * application from LineApplication.AppHolder, passes it to AccountSettingsProvider with the
 * DatabaseHolder factory, and asks the result for the database of the given type. Helper is the
 * SQLiteOpenHelper for one type: it names the file after the type and, on first creation, runs
 * either the main table list or the square table list.
 */
package dbaccess;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import component.AccountSettingsProvider;

import jp.quatenex.line.androib.LineApplication;

import storage.DatabaseHolder;

/** The app's main and square databases, which storage.DatabaseHolder opens. */
public final class DatabaseManager {
    /**
     * Runs in array order, for the MAIN database only. chat is keyed by a text id and chat_history
     * by an autoincrement row id. chat_announcement and esk_history use composite keys, so a
     * second row with the same pair is rejected. reactions has no key, so identical rows can
     * repeat.
     */
    private static final String[] MAIN_SCHEMA = {
        "CREATE TABLE chat (chat_id TEXT PRIMARY KEY, name TEXT NOT NULL DEFAULT '', type INTEGER NOT NULL DEFAULT 0,"
            + " member_mids TEXT NOT NULL DEFAULT '', last_message TEXT NOT NULL DEFAULT '', last_message_id TEXT,"
            + " last_created_time INTEGER NOT NULL DEFAULT 0, message_count INTEGER NOT NULL DEFAULT 0,"
            + " notification_enabled INTEGER NOT NULL DEFAULT 1, notification_text TEXT, bgm TEXT)",
        "CREATE TABLE chat_history (id INTEGER PRIMARY KEY AUTOINCREMENT, server_id INTEGER, chat_id TEXT NOT NULL,"
            + " from_mid TEXT, content TEXT, content_type INTEGER NOT NULL DEFAULT 0, status INTEGER NOT NULL DEFAULT 0,"
            + " event_type INTEGER NOT NULL DEFAULT 0, created_time INTEGER NOT NULL DEFAULT 0, sticker_id TEXT,"
            + " recipient_statuses TEXT)",
        "CREATE TABLE reactions (server_message_id INTEGER NOT NULL, chat_id TEXT NOT NULL, member_id TEXT NOT NULL,"
            + " reaction_time_millis INTEGER NOT NULL, type INTEGER NOT NULL, content TEXT)",
        "CREATE TABLE chat_announcement (chat_id TEXT NOT NULL, announcement_seq INTEGER NOT NULL, text TEXT,"
            + " creator_mid TEXT, created_time INTEGER NOT NULL DEFAULT 0, permission INTEGER NOT NULL DEFAULT 0,"
            + " read_status INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (chat_id, announcement_seq))",
        "CREATE TABLE chat_announcement_sync (chat_id TEXT PRIMARY KEY)",
        "CREATE TABLE esk_history (key TEXT NOT NULL, type INTEGER NOT NULL, created_time INTEGER NOT NULL, PRIMARY KEY (key, type))"
    };

    /**
     * Used for every type other than MAIN, which with the enum as shown means SQUARE.
     */
    private static final String[] SQUARE_SCHEMA = {
        "CREATE TABLE square_chat (square_chat_id TEXT PRIMARY KEY, name TEXT NOT NULL DEFAULT '',"
            + " status INTEGER NOT NULL DEFAULT 0, member_count INTEGER NOT NULL DEFAULT 0,"
            + " max_member_count INTEGER NOT NULL DEFAULT 0, last_message TEXT NOT NULL DEFAULT '',"
            + " last_message_time INTEGER, latest_announcement_seq INTEGER)"
    };

    private DatabaseManager() {
    }

    public static SQLiteDatabase getDatabase(DatabaseType type) {
        // Looks the holder up on each call; nothing is cached in this class.
        return AccountSettingsProvider.get(LineApplication.AppHolder.get(), DatabaseHolder.FACTORY).getDatabase(type);
    }

    /**
     * SQLiteOpenHelper opens the file lazily and calls onCreate only when the file does not exist
     * yet.
     */
    public static final class Helper extends SQLiteOpenHelper {
        private final DatabaseType type;

        public Helper(Context context, DatabaseType type) {
            // The version is fixed at 1, so an existing file never reaches onUpgrade. Editing a
            // schema array changes only databases created afterwards.
            super(context, type.fileName, null, 1);
            this.type = type;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // SQLiteOpenHelper wraps onCreate in a transaction, so one failing statement rolls
            // back the whole schema and the next open tries again.
            for (String sql : type == DatabaseType.MAIN ? MAIN_SCHEMA : SQUARE_SCHEMA) {
                db.execSQL(sql);
            }
        }

        /**
         * Empty, because at version 1 there is no older version to move from.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
