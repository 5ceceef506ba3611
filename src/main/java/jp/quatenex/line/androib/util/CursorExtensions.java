/*
 * Static helpers that read a Cursor by column name, resolving the index with getColumnIndexOrThrow
 * on every call instead of caching it, and that map rows into a Stream.
 */
package jp.quatenex.line.androib.util;

import android.database.Cursor;

import java.util.stream.Stream;

import kotlin.jvm.functions.Function1;

/** Reading cursors by column name. */
public final class CursorExtensions {
    private CursorExtensions() {
    }

    public static <T> Stream<T> mapRows(Cursor cursor, Function1<? super Cursor, ? extends T> mapper) {
        // All rows are read into a list and the cursor is closed before the stream is returned, so
        // the stream does not need the cursor afterwards.
        return CursorSequences.<T>map(cursor, mapper::invoke).toList().stream();
    }

    public static String getString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public static boolean getBoolean(Cursor cursor, String column) {
        // Any nonzero integer counts as true, for example 1 or -1; only 0 gives false.
        return cursor.getInt(cursor.getColumnIndexOrThrow(column)) != 0;
    }

    public static long getLong(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }
}
