/*
 * Opens the version-1 "sticker_premium.db" SQLite file. On first creation it builds the premium
 * sticker and sticker vector tables.
 */
package premiumschema;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The premium sticker database. */
public final class PremiumStickerDatabase extends SQLiteOpenHelper {
    public PremiumStickerDatabase(Context context) {
        super(context, "sticker_premium.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(PremiumStickerTable.CREATE);
        db.execSQL(StickerVectorTable.CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
