/*
 * Creates melderel_history if it is absent, with one row per melderel and package pair and a paid
 * flag that defaults to 0.
 */
package sticondb;

import android.database.sqlite.SQLiteDatabase;

public final class MelderelHistorySchema {
    public void create(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS melderel_history (melderel_id TEXT NOT NULL, package_id TEXT NOT NULL, is_paid INTEGER NOT NULL DEFAULT 0,"
                + " keyword TEXT, last_used_in_millis INTEGER NOT NULL, PRIMARY KEY (melderel_id, package_id))");
    }
}
