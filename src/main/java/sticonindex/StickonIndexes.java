/*
 * Adds indexes on melderel_package.product_id and melderel_settings.display_order. Both tables
 * must already exist, or execSQL throws.
 */
package sticonindex;

import android.database.sqlite.SQLiteDatabase;

public final class StickonIndexes {
    public void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE INDEX IF NOT EXISTS melderel_package_product_id ON melderel_package (product_id)");
        db.execSQL("CREATE INDEX IF NOT EXISTS melderel_settings_display_order ON melderel_settings (display_order)");
    }
}
