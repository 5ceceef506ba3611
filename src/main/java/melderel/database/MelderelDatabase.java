package melderel.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import kotlin.Unit;

import jp.quatenex.line.androib.LineApplication;

import storage.DatabaseHolder;

import component.LazyComponent;
import component.LazyFactory;

import database.BaseDatabase;
import database.DatabaseType;

import settingstable.StickonSettingsTable;

import sticontable.StickonProductTable;
import sticontable.StickonPackageTable;

import sticonindex.StickonIndexes;

import schema.SchemaHelper;

import app.melderel.migration.MelderelHistoryMigration;

/**
 * SQLite database for the melderel product, package and settings tables.
 */
public final class MelderelDatabase extends BaseDatabase
{
    public final LazyComponent dbHelperHolder;
    
    public MelderelDatabase(@NonNull final LineApplication lineApplication, @NonNull final String s, final int n) {
        super(lineApplication, DatabaseType.MELDEREL, s, n);
        // Resolved lazily, and only step 7 of onUpgrade uses it, to reach the MAIN database.
        this.dbHelperHolder = LazyFactory.create(lineApplication, DatabaseHolder.FACTORY);
    }
    
    @Override
    public void onCreate(@NonNull final SQLiteDatabase sqLiteDatabase) {
        // A fresh install gets the whole current schema here, so onUpgrade steps do not run for
        // it.
        new StickonProductTable(StickonProductTable.DEFAULT).createTable(sqLiteDatabase);
        new StickonPackageTable(StickonPackageTable.DEFAULT).createTable(sqLiteDatabase);
        new StickonSettingsTable(StickonSettingsTable.DEFAULT).createTable(sqLiteDatabase);
        new StickonIndexes().createTable(sqLiteDatabase);
    }
    
    @Override
    public void onUpgrade(@NonNull SQLiteDatabase mainDatabase, final int n, final int n2) {
        // Runs every step from the old version plus one up to the new one, in ascending order,
        // whatever order the cases appear in. For example, upgrading from 12 to 15 runs steps 13,
        // 14 and 15. Versions without a case do nothing.
        for (int n3 = n + 1; n3 <= n2; ++n3) {
            switch (n3) {
                default: {
                    break;
                }
                case 15: {
                    mainDatabase.beginTransaction();
                    try {
                        SchemaHelper.addColumn(mainDatabase, "melderel_product", "usage_state", "INTEGER NOT NULL DEFAULT 1");
                        Unit instance = Unit.INSTANCE;
                        mainDatabase.setTransactionSuccessful();
                    }
                    finally {
                        mainDatabase.endTransaction();
                    }
                    break;
                }
                case 14: {
                    mainDatabase.beginTransaction();
                    try {
                        // Both columns and the backfill share one transaction, so they apply
                        // together or not at all. The UPDATE needs show_promotion_banner to exist
                        // first.
                        SchemaHelper.addColumn(mainDatabase, "melderel_product", "show_promotion_banner", "INTEGER NOT NULL DEFAULT 0");
                        SchemaHelper.addColumn(mainDatabase, "melderel_product", "promotion_type", "INTEGER NOT NULL DEFAULT 0");
                        // Relies on official_account_mid, which step 13 adds, so step 14 cannot
                        // run before it.
                        mainDatabase.execSQL("UPDATE melderel_product\n                SET show_promotion_banner = 1\n                WHERE official_account_mid IS NOT NULL");
                        Unit instance2 = Unit.INSTANCE;
                        mainDatabase.setTransactionSuccessful();
                    }
                    finally {
                        mainDatabase.endTransaction();
                    }
                    break;
                }
                case 13: {
                    SchemaHelper.addColumn(mainDatabase, "melderel_product", "official_account_mid", "TEXT");
                    break;
                }
                case 12: {
                    SchemaHelper.addColumn(mainDatabase, "melderel_history", "keyword", "TEXT");
                    break;
                }
                case 11: {
                    SchemaHelper.addColumn(mainDatabase, "melderel_product", "option_type", "INTEGER NOT NULL DEFAULT 0");
                    break;
                }
                case 10: {
                    SchemaHelper.addColumn(mainDatabase, "melderel_product", "downloaded_time", "INTEGER DEFAULT -1");
                    break;
                }
                case 9: {
                    SchemaHelper.addColumn(mainDatabase, "melderel_product", "is_subscription", "INTEGER DEFAULT 0");
                    SchemaHelper.addColumn(mainDatabase, "melderel_product", "product_status", "INTEGER DEFAULT 0");
                    break;
                }
                case 8: {
                    SchemaHelper.addColumn(mainDatabase, "melderel_product", "author_id", "INTEGER DEFAULT -1");
                    break;
                }
                case 7: {
                    // Reads history from the MAIN database and writes it into this one.
                    new MelderelHistoryMigration().migrateStickonHistory(((DatabaseHolder)this.dbHelperHolder.getValue()).getDatabase(DatabaseType.MAIN), mainDatabase);
                    break;
                }
                case 6: {
                    SchemaHelper.addColumn(mainDatabase, "melderel_product", "available_for_photo_edit", "INTEGER DEFAULT 0");
                    break;
                }
                case 5: {
                    // Step 5 creates all tables by reusing onCreate.
                    this.onCreate(mainDatabase);
                    break;
                }
            }
        }
    }
}
