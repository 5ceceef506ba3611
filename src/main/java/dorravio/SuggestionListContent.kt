package dorravio

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

class SuggestionListContent(
    private val list: List<String>, private val onItemClick: aq8.l_2<String, *>, private val onItemRemove: aq8.l_2<String, *>,
    itemAction: aq8.l_2<*, *>,
) : aq8.l_2<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) = scope.items(list) { item ->
        SearchHistoryItemRow.showHistoryItem(item, { onItemClick.invoke(item) }, { onItemRemove.invoke(item) }, Modifier, currentComposer, 0)
    }
}
