package schema;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Schema changes that a step of an upgrade makes. */
public final class SchemaHelper {
    private SchemaHelper() {
    }

    public static void addColumn(SQLiteDatabase db, String table, String column, String type) {
        // Try-with-resources closes the cursor before ALTER TABLE runs.
        try (Cursor columns = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            int name = columns.getColumnIndexOrThrow("name");
            while (columns.moveToNext()) {
                if (column.equals(columns.getString(name))) {
                    return;
                }
            }
        }
        db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column + " " + type);
    }
}
