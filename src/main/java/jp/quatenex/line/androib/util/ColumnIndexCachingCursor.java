/*
 * Wraps a Cursor so rows can be read by column name. Each name is looked up once through
 * getColumnIndexOrThrow, and the index is reused from a map afterwards. The nullable getters check
 * isNull first and return null where the plain getters would return a primitive.
 */
package jp.quatenex.line.androib.util;

import android.database.Cursor;
import android.database.CursorWrapper;

import java.util.HashMap;
import java.util.Map;

/** A cursor read by column name. */
public final class ColumnIndexCachingCursor extends CursorWrapper {
    /**
     * Unsynchronized HashMap from column name to index; caching is valid because the wrapped
     * cursor's columns do not change while it is read.
     */
    private final Map<String, Integer> columnIndexes = new HashMap<>();

    public ColumnIndexCachingCursor(Cursor cursor) {
        super(cursor);
    }

    private int indexOf(String columnName) {
        Integer index = columnIndexes.get(columnName);
        if (index == null) {
            // An unknown name throws IllegalArgumentException before anything is cached, so a
            // later call looks the name up again.
            index = getColumnIndexOrThrow(columnName);
            columnIndexes.put(columnName, index);
        }
        return index;
    }

    public int getInt(String columnName) {
        return getInt(indexOf(columnName));
    }

    public Integer getIntOrNull(String columnName) {
        int index = indexOf(columnName);
        // isNull is checked first because getInt on a NULL cell gives 0, which could not be told
        // apart from a stored 0.
        return isNull(index) ? null : Integer.valueOf(getInt(index));
    }

    public long getLong(String columnName) {
        return getLong(indexOf(columnName));
    }

    public Long getLongOrNull(String columnName) {
        int index = indexOf(columnName);
        return isNull(index) ? null : Long.valueOf(getLong(index));
    }

    public String getString(String columnName) {
        return getString(indexOf(columnName));
    }

    public String getStringOrNull(String columnName) {
        int index = indexOf(columnName);
        return isNull(index) ? null : getString(index);
    }
}
