/*
 * Pairs a Cursor with a RowMapper. Mapped.toList walks the cursor forward from its current
 * position, maps each row into a list, and closes the cursor afterwards.
 */
package jp.quatenex.line.androib.util;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** A cursor's rows, each mapped to an object. */
public final class CursorSequences {
    private CursorSequences() {
    }

    public interface RowMapper<T> {
        T map(Cursor cursor);
    }

    public static Cursor fromCursor(Cursor cursor) {
        return cursor;
    }

    public static <T> Mapped<T> map(Cursor cursor, RowMapper<T> mapper) {
        return new Mapped<>(cursor, mapper);
    }

    public static final class Mapped<T> {
        private final Cursor cursor;
        private final RowMapper<T> mapper;

        Mapped(Cursor cursor, RowMapper<T> mapper) {
            this.cursor = cursor;
            this.mapper = mapper;
        }

        public List<T> toList() {
            List<T> list = new ArrayList<>();
            try {
                // moveToNext starts from the current position, so a fresh cursor at -1 yields
                // every row, while an empty cursor yields an empty list.
                while (cursor.moveToNext()) {
                    list.add(mapper.map(cursor));
                }
            } finally {
                // The cursor is closed even if the mapper throws, and the partial list is then
                // lost along with the exception.
                cursor.close();
            }
            return list;
        }
    }
}
