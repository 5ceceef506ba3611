/*
 * Fills a lazy list with one search history row per string. Each row's click and remove callbacks
 * receive that row's string.
 */
package dorravio

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

class SuggestionListContent(
    private val list: List<String>, private val onItemClick: Function1<String, *>, private val onItemRemove: Function1<String, *>,
    itemAction: Function1<*, *>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) = scope.items(list) { item ->
        SearchHistoryItemRow.showHistoryItem(item, { onItemClick.invoke(item) }, { onItemRemove.invoke(item) }, Modifier, currentComposer, 0)
    }
}
