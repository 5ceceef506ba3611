/*
 * Wraps a query's cursor in a ColumnIndexCachingCursor and pairs it with a mapper in Mapped, which
 * CursorResults.firstOrNull or asIterable then consumes. Both of those close the shared cursor, so
 * each Mapped can be read once.
 */
package jp.quatenex.line.androib.util;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;

/** A query's rows, each read by a mapper. */
public final class CursorRows {
    public final ColumnIndexCachingCursor cursor;

    private CursorRows(Cursor cursor) {
        this.cursor = new ColumnIndexCachingCursor(cursor);
    }

    public static CursorRows from(Cursor cursor) {
        return new CursorRows(cursor);
    }

    public static <T> Mapped<T> map(CursorRows rows, Function1<? super ColumnIndexCachingCursor, ? extends T> mapper) {
        // The Mapped shares the same wrapped cursor, so any column indexes already cached carry
        // over.
        return new Mapped<>(rows.cursor, mapper);
    }

    public static final class Mapped<T> {
        final ColumnIndexCachingCursor cursor;
        final Function1<? super ColumnIndexCachingCursor, ? extends T> mapper;

        Mapped(ColumnIndexCachingCursor cursor, Function1<? super ColumnIndexCachingCursor, ? extends T> mapper) {
            this.cursor = cursor;
            this.mapper = mapper;
        }

        public Iterable<T> asIterable() {
            // CursorSequences hands back this same cursor as row, so calling the mapper with
            // cursor gives it the ColumnIndexCachingCursor type it expects; the list is built
            // eagerly and the cursor is closed.
            return CursorSequences.<T>map(cursor, row -> mapper.invoke(cursor)).toList();
        }
    }
}
