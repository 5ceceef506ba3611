/*
 * Runs SQLiteDatabase.query with no GROUP BY or HAVING clause and passes the table, columns,
 * selection, order and limit through unchanged; limit is a string, as that API expects.
 */
package jp.quatenex.line.androib.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class SqliteQueries {
    private SqliteQueries() {
    }

    public static Cursor query(SQLiteDatabase db, String table, String[] columns, String selection, String[] selectionArgs, String orderBy, String limit, int flags) {
        return db.query(table, columns, selection, selectionArgs, null, null, orderBy, limit);
    }
}
