package beltadex.flow

import beltadex.model.SearchState
import kotlinx.coroutines.flow.FlowCollector

class NoResultsCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<SearchState> {
    override suspend fun emit(value: SearchState) {
        // Stays false while loading or when the query is empty.
        val isEmpty = !value.isLoading && value.items.isEmpty() && value.query.isNotEmpty()
        collector.emit(isEmpty)
    }
}
