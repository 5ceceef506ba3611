/*
 * Creates a product table under the given name, DEFAULT being melderel_product. Because of IF NOT
 * EXISTS, an existing table with fewer columns is left as it is.
 */
package sticontable;

import android.database.sqlite.SQLiteDatabase;

/** The sticon products (melderel_product), with every column of the current schema. */
public final class StickonProductTable {
    public static final String DEFAULT = "melderel_product";

    private final String name;

    public StickonProductTable(String name) {
        this.name = name;
    }

    public void createTable(SQLiteDatabase db) {
        // Unset integer columns get defaults: author_id and downloaded_time get -1, usage_state
        // gets 1, and the others get 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + name + " (product_id TEXT PRIMARY KEY, name TEXT, version INTEGER NOT NULL DEFAULT 0,"
                + " available_for_photo_edit INTEGER DEFAULT 0, author_id INTEGER DEFAULT -1, is_subscription INTEGER DEFAULT 0,"
                + " product_status INTEGER DEFAULT 0, downloaded_time INTEGER DEFAULT -1, option_type INTEGER NOT NULL DEFAULT 0,"
                + " official_account_mid TEXT, show_promotion_banner INTEGER NOT NULL DEFAULT 0, promotion_type INTEGER NOT NULL DEFAULT 0,"
                + " usage_state INTEGER NOT NULL DEFAULT 1)");
    }
}
