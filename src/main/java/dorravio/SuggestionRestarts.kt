/*
 * Restart lambdas that Compose calls to run a suggestion composable again with the arguments
 * captured when it was first composed. Each replays the call with the captured changed flags and
 * their lowest bit set.
 */
package dorravio

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.linecorp.line.iab.search.ui.impl.IabSearchBarSuggestionViewModel.UiState

class ShowSuggestionsRestart(
    private val list: List<*>, private val onItemClick: Function1<*, *>, private val onItemRemove: Function1<*, *>, private val modifier: Modifier,
    private val listState: LazyListState, private val onItemAction: Function1<*, *>, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        DorraVioBarSection.showSuggestions(list, onItemClick, onItemRemove, modifier, listState, onItemAction, composer, changed or 1)
}

class ShowSuggestionStateRestart(
    private val state: UiState, private val onPrimaryAction: Function0<*>, private val onSecondaryAction: Function0<*>,
    private val onItemClick: Function1<*, *>, private val modifier: Modifier, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        DorraVioBarSection.showSuggestionState(state, onPrimaryAction, onSecondaryAction, onItemClick, modifier, composer, changed or 1)
}
