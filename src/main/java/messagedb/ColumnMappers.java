/*
 * Maps each cursor row to the value in its first column, as a Long or a String, for queries that
 * select a single column. Neither mapper keeps state, so the shared INSTANCE of each can be reused
 * across queries.
 */
package messagedb;

import android.database.Cursor;

import jp.quatenex.line.androib.util.CursorSequences;

/** Row mappers that read a row's first column. */
public final class ColumnMappers {
    private ColumnMappers() {
    }

    public static final class LongColumn implements CursorSequences.RowMapper<Long> {
        public static final LongColumn INSTANCE = new LongColumn();

        @Override
        public Long map(Cursor cursor) {
            return cursor.getLong(0);
        }
    }

    public static final class StringColumn implements CursorSequences.RowMapper<String> {
        public static final StringColumn INSTANCE = new StringColumn();

        @Override
        public String map(Cursor cursor) {
            return cursor.getString(0);
        }
    }
}
