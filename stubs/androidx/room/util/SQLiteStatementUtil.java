package androidx.room.util;

import androidx.sqlite.SQLiteStatement;

/** Stand-in for the statement helper of Room 2.7, which this build cannot have. */
public final class SQLiteStatementUtil {
    private SQLiteStatementUtil() {
    }

    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        for (int i = 0; i < statement.getColumnCount(); i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }
}
