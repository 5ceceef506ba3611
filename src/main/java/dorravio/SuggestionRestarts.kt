package dorravio

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.linecorp.line.iab.search.ui.impl.IabSearchBarSuggestionViewModel.UiState

class ShowSuggestionsRestart(
    private val list: List<*>, private val onItemClick: aq8.l_2<*, *>, private val onItemRemove: aq8.l_2<*, *>, private val modifier: Modifier,
    private val listState: LazyListState, private val onItemAction: aq8.l_2<*, *>, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        DorraVioBarSection.showSuggestions(list, onItemClick, onItemRemove, modifier, listState, onItemAction, composer, changed or 1)
}

class ShowSuggestionStateRestart(
    private val state: UiState, private val onPrimaryAction: aq8.a_2<*>, private val onSecondaryAction: aq8.a_2<*>,
    private val onItemClick: aq8.l_2<*, *>, private val modifier: Modifier, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        DorraVioBarSection.showSuggestionState(state, onPrimaryAction, onSecondaryAction, onItemClick, modifier, composer, changed or 1)
}
