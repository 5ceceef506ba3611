package app.melderel.migration;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.Unit;

import androidx.core.content.ContentValuesKt;

import java.util.Iterator;
import java.util.List;

import jp.quatenex.line.androib.util.CursorExtensions;

import kotlin.Pair;

import sticondb.MelderelHistorySchema;

import sticonhistory.MelderelHistoryData;

public final class MelderelHistoryMigration {

    /**
     * The new schema is created before any insert. Free and paid rows are inserted in separate
     * transactions, so a failure in the paid pass leaves the free rows committed.
     */
    public final void migrateStickonHistory(SQLiteDatabase oldDb, SQLiteDatabase newDb) {
        oldDb.getClass();
        newDb.getClass();
        new MelderelHistorySchema().create(newDb);
        // Free sticons are stored with keys of the form "<package>_<melderel>".
        Cursor cursor = oldDb.rawQuery("SELECT substr(key, instr(key, '_') + 1) as melderel_id,\nsubstr(key, 1, instr(key, '_') - 1) as package_id,\n0 as is_paid,\ncreated_time\nFROM esk_history WHERE key LIKE  ('%\\_%') ESCAPE '\\' AND type = 4", null);
        List history = CursorExtensions.mapRows(cursor, new FreeMelderelHistoryReader(1, this, MelderelHistoryMigration.class, "toMelderelHistoryData", "toMelderelHistoryData(Landroid/database/Cursor;)Lcom/linecorp/line/shopdata/history/melderel/model/MelderelHistoryData;", 0)).toList();
        insertMelderelHistory(newDb, history);
        // Paid sticons are stored with keys of the form "<package>\n<melderel>".
        cursor = oldDb.rawQuery("SELECT substr(key, instr(key, CHAR(10)) + 1) as melderel_id,\nsubstr(key, 1, instr(key, CHAR(10)) - 1) as package_id,\n1 as is_paid,\ncreated_time\nFROM esk_history WHERE key LIKE '%' || char(10) || '%' AND type = 4", null);
        history = CursorExtensions.mapRows(cursor, new PaidMelderelHistoryReader(1, this, MelderelHistoryMigration.class, "toMelderelHistoryData", "toMelderelHistoryData(Landroid/database/Cursor;)Lcom/linecorp/line/shopdata/history/melderel/model/MelderelHistoryData;", 0)).toList();
        insertMelderelHistory(newDb, history);
    }

    /**
     * The column names match the aliases in the migration queries. is_paid comes from the constant
     * 0 or 1 that those queries select.
     */
    public static MelderelHistoryData readMelderelHistory(Cursor cursor) {
        String melderelId = CursorExtensions.getString(cursor, "melderel_id");
        String packageId = CursorExtensions.getString(cursor, "package_id");
        boolean isPaid = CursorExtensions.getBoolean(cursor, "is_paid");
        long createdTime = CursorExtensions.getLong(cursor, "created_time");
        MelderelHistoryData data = new MelderelHistoryData(createdTime, melderelId, packageId, null, isPaid);
        return data;
    }

    /**
     * All rows share one transaction. Without setTransactionSuccessful, endTransaction rolls every
     * row back. insert returns -1 on a failed row instead of throwing, so one bad row does not
     * undo the others. An empty list commits an empty transaction.
     */
    public static void insertMelderelHistory(SQLiteDatabase db, List list) {
        db.beginTransaction();
        try {
            Iterator it = ((Iterable) list).iterator();
            while (it.hasNext()) {
                Object obj = it.next();
                MelderelHistoryData data = (MelderelHistoryData) obj;
                Pair[] pairArr = new Pair[5];
                pairArr[0] = new Pair<>("melderel_id", data.melderelId);
                pairArr[1] = new Pair<>("package_id", data.packageId);
                pairArr[2] = new Pair<>("is_paid", data.isPaid);
                pairArr[3] = new Pair<>("keyword", data.keyword);
                pairArr[4] = new Pair<>("last_used_in_millis", data.lastUsedInMillis);
                ContentValues values = ContentValuesKt.contentValuesOf(pairArr);
                db.insert("melderel_history", null, values);
            }
            Unit unit = Unit.INSTANCE;
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
