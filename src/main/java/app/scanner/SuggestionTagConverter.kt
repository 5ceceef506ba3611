/*
 * Builds a SuggestionRecommendedTag from the cursor's current row, reading the tag_id and text
 * columns by name.
 */
package app.scanner

import com.linecorp.line.shopdata.autosuggestion.model.SuggestionRecommendedTag
import jp.quatenex.line.androib.util.ColumnIndexCachingCursor

object SuggestionTagConverter {
    fun toLFLSuggestionTag(cursor: ColumnIndexCachingCursor) =
        SuggestionRecommendedTag(cursor.getString("tag_id"), cursor.getString("text"))
}
