/*
 * Turns the search query into a list of history URLs for the suggestion panel. It lets the panel
 * clear or remove history and refreshes the list afterwards.
 */
package com.linecorp.line.iab.search.ui.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.linecorp.line.browserhistory.ui.impl.BrowserHistoryUiComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class IabSearchBarSuggestionViewModel(private val history: BrowserHistoryUiComponent) : ViewModel() {
    val uiState = MutableStateFlow<UiState>(UiState.Empty)
    private var query = ""
    /**
     * Parallelism of 1 makes each change and lookup run one at a time, never concurrently.
     */
    private val database = Dispatchers.IO.limitedParallelism(1)
    private val remove = { url: String -> refresh { history.remove(url) } }

    fun onQueryChanged(query: String) {
        this.query = query
        refresh {}
    }

    fun clearHistory() = refresh { history.clear() }

    private fun refresh(change: () -> Unit) {
        // Copies the query at call time, so a later onQueryChanged does not alter this refresh.
        val query = query
        viewModelScope.launch(database) {
            change()
            val urls = history.find(query, 0, 20).map { it.url }
            // No URLs gives Empty for any query. With URLs, an empty query gives History, and text
            // such as "news" gives Suggestions.
            uiState.value = when {
                urls.isEmpty() -> UiState.Empty
                query.isEmpty() -> UiState.History(urls, remove)
                else -> UiState.Suggestions(urls, remove)
            }
        }
    }

    sealed interface UiState {
        class History(val urls: List<String>, val onRemove: Function1<String, Unit>) : UiState

        class Suggestions(val urls: List<String>, val onRemove: Function1<String, Unit>) : UiState

        object Empty : UiState
    }
}
