package jp.quatenex.line.androib.util;

import android.database.Cursor;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/** A query's rows, read one at a time; the cursor is closed once the last row has been read. */
public final class CursorRows {
    public final ColumnIndexCachingCursor cursor;

    private CursorRows(Cursor cursor) {
        this.cursor = new ColumnIndexCachingCursor(cursor);
    }

    public static CursorRows from(Cursor cursor) {
        return new CursorRows(cursor);
    }

    public static <T> Mapped<T> map(CursorRows rows, Function1<? super ColumnIndexCachingCursor, ? extends T> mapper) {
        return new Mapped<>(rows.cursor, mapper);
    }

    /** The rows, each read by mapper. */
    public static final class Mapped<T> {
        final ColumnIndexCachingCursor cursor;
        final Function1<? super ColumnIndexCachingCursor, ? extends T> mapper;

        Mapped(ColumnIndexCachingCursor cursor, Function1<? super ColumnIndexCachingCursor, ? extends T> mapper) {
            this.cursor = cursor;
            this.mapper = mapper;
        }

        public Iterable<T> asIterable() {
            return () -> new Iterator<T>() {
                @Override
                public boolean hasNext() {
                    if (cursor.isClosed()) {
                        return false;
                    }
                    if (cursor.isLast() || cursor.getCount() == 0) {
                        cursor.close();
                        return false;
                    }
                    return true;
                }

                @Override
                public T next() {
                    if (!hasNext() || !cursor.moveToNext()) {
                        throw new NoSuchElementException();
                    }
                    return mapper.invoke(cursor);
                }
            };
        }
    }
}
