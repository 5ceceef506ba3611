/*
 * Stores and reads premium stickers as tid and pid rows of the table that PremiumStickerTable
 * names; insert is static, while fromRow needs an instance.
 */
package app.scanner;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import jp.quatenex.line.androib.util.ColumnIndexCachingCursor;

import premiumschema.PremiumStickerTable;

import stickerdata.PremiumSticker;

/** Writes and reads rows of the premium_sticker table. */
public final class PremiumStickerDao {

    public static void insert(SQLiteDatabase db, PremiumSticker sticker) {
        ContentValues values = new ContentValues();
        values.put(PremiumStickerTable.TID.name, sticker.tid);
        values.put(PremiumStickerTable.PID.name, sticker.pid);
        // insertOrThrow throws SQLException on failure, such as a constraint clash, instead of
        // returning -1.
        db.insertOrThrow(PremiumStickerTable.TABLE.name, null, values);
    }

    public PremiumSticker fromRow(ColumnIndexCachingCursor row) {
        return new PremiumSticker(row.getString(PremiumStickerTable.TID.name), row.getString(PremiumStickerTable.PID.name));
    }
}
