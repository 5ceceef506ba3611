/*
 * Keeps recommended shop tags in a one-table SQLite file. Each save replaces the whole set, and
 * reads return the tags sorted by their position in the last saved list.
 */
package com.linecorp.line.shopdata.autosuggestion

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.core.content.contentValuesOf
import androidx.core.database.sqlite.transaction
import app.scanner.ScannerCallback
import app.scanner.SuggestionTagConverter
import com.linecorp.line.shopdata.autosuggestion.model.SuggestionRecommendedTag
import jp.quatenex.line.androib.util.ColumnIndexCachingCursor
import jp.quatenex.line.androib.util.CursorSequences

/** The shop's search suggestions kept on this device. */
class ShopSuggestionDatabase(context: Context) : SQLiteOpenHelper(context, "shop_suggestion.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE recommended_tag (tag_id TEXT PRIMARY KEY, text TEXT NOT NULL, rank INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * The delete and the inserts share one transaction, so readers see either the old set or the
     * new one, and an exception rolls back to the old set.
     */
    fun saveRecommendedTags(tags: List<SuggestionRecommendedTag>) = writableDatabase.transaction {
        delete("recommended_tag", null, null)
        // insert returns -1 instead of throwing on a repeated tag_id, so only the first copy is
        // kept; for example, [a, b, a] stores a at rank 0 and b at rank 1.
        tags.forEachIndexed { rank, tag -> insert("recommended_tag", null, contentValuesOf("tag_id" to tag.tagId, "text" to tag.text, "rank" to rank)) }
    }

    fun recommendedTags(): List<SuggestionRecommendedTag> {
        val toTag = ScannerCallback(SuggestionTagConverter)
        val cursor = ColumnIndexCachingCursor(readableDatabase.query("recommended_tag", null, null, null, null, null, "rank"))
        return CursorSequences.map(cursor) { toTag.invoke(cursor) as SuggestionRecommendedTag }.toList()
    }
}
