/*
 * Stores and reads sticker vector rows, with key, package, sticker and score, in the table that
 * StickerVectorTable names; insert is static, while fromRow needs an instance.
 */
package app.scanner;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import jp.quatenex.line.androib.util.ColumnIndexCachingCursor;

import premiumschema.StickerVectorTable;

import stickerdata.StickerVector;

/** Writes and reads rows of the sticker_vector table. */
public final class StickerVectorDao {

    public static void insert(SQLiteDatabase db, StickerVector vector) {
        ContentValues values = new ContentValues();
        values.put(StickerVectorTable.VECTOR_KEY.name, vector.vectorKey);
        values.put(StickerVectorTable.PACKAGE_ID.name, vector.packageId);
        values.put(StickerVectorTable.STICKER_ID.name, vector.stickerId);
        values.put(StickerVectorTable.SCORE.name, vector.score);
        // insertOrThrow throws SQLException on failure instead of returning -1.
        db.insertOrThrow(StickerVectorTable.TABLE.name, null, values);
    }

    /**
     * The strings are read by name through the caching cursor, but score goes through
     * getColumnIndexOrThrow, which throws IllegalArgumentException if the column is missing.
     */
    public StickerVector fromRow(ColumnIndexCachingCursor row) {
        return new StickerVector(row.getString(StickerVectorTable.VECTOR_KEY.name), row.getString(StickerVectorTable.PACKAGE_ID.name),
                row.getString(StickerVectorTable.STICKER_ID.name), row.getDouble(row.getColumnIndexOrThrow(StickerVectorTable.SCORE.name)));
    }
}
