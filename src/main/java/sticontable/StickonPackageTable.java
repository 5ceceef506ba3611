/*
 * Creates a package table under the given name, DEFAULT being melderel_package. It maps a package
 * id to a product id and a melderel_ids text.
 */
package sticontable;

import android.database.sqlite.SQLiteDatabase;

public final class StickonPackageTable {
    public static final String DEFAULT = "melderel_package";

    private final String name;

    public StickonPackageTable(String name) {
        this.name = name;
    }

    public void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + name + " (package_id TEXT PRIMARY KEY, product_id TEXT NOT NULL, melderel_ids TEXT)");
    }
}
