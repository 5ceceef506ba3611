/*
 * Checks that the "melderel" database reaches schema version 15 from two starting points. One is a
 * fresh install. The other is a version-6 file built by hand, with sticker history waiting in the
 * main database. rows() flattens each result row into one pipe-joined string, so expected contents
 * compare as plain string lists.
 */
package melderel.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import component.AccountSettingsProvider;
import database.DatabaseType;
import jp.quatenex.line.androib.Launch;
import storage.DatabaseHolder;

@RunWith(RobolectricTestRunner.class)
public class MelderelDatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Joins columns with "|" and puts none before the first. A NULL column comes back from
     * getString as null and is appended as the text "null". try-with-resources closes the cursor
     * even if reading fails.
     */
    private static List<String> rows(SQLiteDatabase db, String sql) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.append(i == 0 ? "" : "|").append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }

    @Test
    public void newInstallGetsTheWholeSchema() {
        Launch.newInstall();
        assertTrue(app.getDatabasePath("melderel").exists());
        SQLiteDatabase db = AccountSettingsProvider.get(app, DatabaseHolder.FACTORY).getDatabase(DatabaseType.MELDEREL);
        assertEquals(15, db.getVersion());
        assertEquals(List.of("melderel_package", "melderel_product", "melderel_settings"),
                rows(db, "SELECT name FROM sqlite_master WHERE type = 'table' AND name LIKE 'melderel%' ORDER BY name"));
        // Only two columns are given, so the read back shows the defaults of the others:
        // usage_state 1 and show_promotion_banner 0.
        db.execSQL("INSERT INTO melderel_product (product_id, official_account_mid) VALUES ('p1', 'u1')");
        assertEquals(List.of("p1|1|0"), rows(db, "SELECT product_id, usage_state, show_promotion_banner FROM melderel_product"));
    }

    @Test
    public void upgradeRunsEachStepAndMovesTheSticonHistoryOverFromTheMainDatabase() {
        DatabaseHolder holder = AccountSettingsProvider.get(app, DatabaseHolder.FACTORY);
        SQLiteDatabase main = holder.getDatabase(DatabaseType.MAIN);
        // Two rows have type 4 and one has type 1. One type-4 key joins package and sticker with
        // "_", and the other joins them with char(10), a newline. The migration is expected to
        // move only the type-4 rows. It splits each key into sticker and package and marks the
        // newline form as paid, giving "s1|pkg1|0|100" and "s2|pkg2|1|200". The type-1 row is left
        // out.
        main.execSQL("INSERT INTO esk_history (key, type, created_time) VALUES ('pkg1_s1', 4, 100), ('pkg2' || char(10) || 's2', 4, 200), ('pkg3_s3', 1, 300)");
        // The old file is created directly, with only some columns, and stamped version 6. Opening
        // it through the holder must then run every upgrade step up to 15, and p1's expected
        // values are the defaults those steps add.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("melderel"), null);
        old.execSQL("CREATE TABLE melderel_product (product_id TEXT PRIMARY KEY, name TEXT, version INTEGER NOT NULL DEFAULT 0, available_for_photo_edit INTEGER DEFAULT 0)");
        old.execSQL("CREATE TABLE melderel_package (package_id TEXT PRIMARY KEY, product_id TEXT NOT NULL, melderel_ids TEXT)");
        old.execSQL("CREATE TABLE melderel_settings (product_id TEXT PRIMARY KEY, display_order INTEGER NOT NULL DEFAULT 0, is_hidden INTEGER NOT NULL DEFAULT 0)");
        old.execSQL("INSERT INTO melderel_product (product_id) VALUES ('p1')");
        old.setVersion(6);
        old.close();

        SQLiteDatabase db = holder.getDatabase(DatabaseType.MELDEREL);
        assertEquals(15, db.getVersion());
        assertEquals(List.of("p1|-1|0|-1|0|null|0|0|1"), rows(db, "SELECT product_id, author_id, is_subscription, downloaded_time, option_type,"
                + " official_account_mid, show_promotion_banner, promotion_type, usage_state FROM melderel_product"));
        assertEquals(List.of("s1|pkg1|0|100", "s2|pkg2|1|200"),
                rows(db, "SELECT melderel_id, package_id, is_paid, last_used_in_millis FROM melderel_history ORDER BY melderel_id"));
        // Each table_info row reads cid|name|type|…, so "|keyword|" matches a column named
        // keyword.
        assertTrue(rows(db, "PRAGMA table_info(melderel_history)").stream().anyMatch(column -> column.contains("|keyword|")));
    }
}
