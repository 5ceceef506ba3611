/*
 * Lays out the search bar's suggestion area as a column for each UI state. History shows a themed
 * title that carries the primary action, a caption and the saved URLs. Suggestions shows a caption
 * and the suggested URLs. Empty shows a search icon, a no-result label and a caption. Each caption
 * carries the secondary action, and each list removes items through the state's own onRemove.
 */
@file:JvmName("SuggestionStateContents")

package dorravio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.linecorp.line.iab.search.ui.impl.IabSearchBarSuggestionViewModel.UiState
import jp.quatenex.line.androib.R

@Composable
fun historyContent(state: UiState.History, onPrimaryAction: Function0<*>, onSecondaryAction: Function0<*>, onItemClick: Function1<*, *>, modifier: Modifier) =
    Column(modifier) {
        ThemedTitleContent(R.string.browser_history_clear, onPrimaryAction).invoke(currentComposer, 0)
        CaptionContent(onSecondaryAction).invoke(currentComposer, 0)
        // A new list state is remembered at this call site. Scrolling survives recomposition, but
        // switching between the history and suggestions layouts starts from the top.
        DorraVioBarSection.showSuggestions(state.urls, onItemClick, state.onRemove, Modifier, rememberLazyListState(), null, currentComposer, 0)
    }

@Composable
fun suggestionsContent(state: UiState.Suggestions, onPrimaryAction: Function0<*>, onSecondaryAction: Function0<*>, onItemClick: Function1<*, *>, modifier: Modifier) =
    Column(modifier) {
        CaptionContent(onSecondaryAction).invoke(currentComposer, 0)
        DorraVioBarSection.showSuggestions(state.urls, onItemClick, state.onRemove, Modifier, rememberLazyListState(), null, currentComposer, 0)
    }

@Composable
fun emptyContent(state: UiState.Empty, onPrimaryAction: Function0<*>, onSecondaryAction: Function0<*>, modifier: Modifier) =
    Column(modifier) {
        SearchIconContent().invoke(currentComposer, 0)
        LabelTextContent(R.string.search_common_noresult).invoke(currentComposer, 0)
        CaptionContent(onSecondaryAction).invoke(currentComposer, 0)
    }
