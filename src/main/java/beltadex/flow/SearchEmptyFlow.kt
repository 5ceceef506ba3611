package beltadex.flow

import beltadex.model.SearchState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one Boolean per upstream SearchState, same test as NoResultsFlow.
 */
class SearchEmptyFlow(private val upstream: Flow<SearchState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SearchEmptyCollector(collector))
    }
}
