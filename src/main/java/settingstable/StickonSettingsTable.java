/*
 * Creates an SQLite table, named by the constructor argument, that keeps an order and a hidden
 * flag per product. DEFAULT is one such name.
 */
package settingstable;

import android.database.sqlite.SQLiteDatabase;

public final class StickonSettingsTable {
    public static final String DEFAULT = "melderel_settings";

    private final String name;

    public StickonSettingsTable(String name) {
        this.name = name;
    }

    public void createTable(SQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table unchanged. product_id allows one row per product,
        // and order and hidden both default to 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + name + " (product_id TEXT PRIMARY KEY, display_order INTEGER NOT NULL DEFAULT 0, is_hidden INTEGER NOT NULL DEFAULT 0)");
    }
}
