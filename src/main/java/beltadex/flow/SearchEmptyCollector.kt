package beltadex.flow

import beltadex.model.SearchState
import kotlinx.coroutines.flow.FlowCollector

class SearchEmptyCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<SearchState> {
    override suspend fun emit(value: SearchState) {
        // False while loading, so an in-progress search never reports empty.
        val isEmpty = !value.isLoading && value.items.isEmpty() && value.query.isNotEmpty()
        collector.emit(isEmpty)
    }
}
