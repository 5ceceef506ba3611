package com.linecorp.line.iab.search.ui.impl

import androidx.lifecycle.ViewModel
import com.linecorp.line.browserhistory.ui.impl.BrowserHistoryUiComponent
import kotlinx.coroutines.flow.MutableStateFlow

class IabSearchBarSuggestionViewModel(private val history: BrowserHistoryUiComponent) : ViewModel() {
    val uiState = MutableStateFlow<UiState>(UiState.Empty)
    private var query = ""

    fun onQueryChanged(query: String) {
        this.query = query
        val urls = history.find(query, 0, 20).map { it.url }
        val remove = aq8.l_2<String, Unit> { history.remove(it); onQueryChanged(this.query) }
        uiState.value = when {
            urls.isEmpty() -> UiState.Empty
            query.isEmpty() -> UiState.History(urls, remove)
            else -> UiState.Suggestions(urls, remove)
        }
    }

    fun clearHistory() {
        history.clear()
        onQueryChanged(query)
    }

    sealed interface UiState {
        class History(val urls: List<String>, val onRemove: aq8.l_2<String, Unit>) : UiState

        class Suggestions(val urls: List<String>, val onRemove: aq8.l_2<String, Unit>) : UiState

        object Empty : UiState
    }
}
