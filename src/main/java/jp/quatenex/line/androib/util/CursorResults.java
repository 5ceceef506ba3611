/*
 * firstOrNull maps only the first row of a CursorRows.Mapped and returns null for an empty cursor.
 * It closes the cursor in every case, even when the mapper throws.
 */
package jp.quatenex.line.androib.util;

public final class CursorResults {
    private CursorResults() {
    }

    public static <T> T firstOrNull(CursorRows.Mapped<T> rows) {
        try {
            return rows.cursor.moveToFirst() ? rows.mapper.invoke(rows.cursor) : null;
        } finally {
            rows.cursor.close();
        }
    }
}
