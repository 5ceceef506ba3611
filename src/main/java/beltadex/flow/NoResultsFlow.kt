package beltadex.flow

import beltadex.model.SearchState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true only when a finished, non-empty query matched nothing.
 */
class NoResultsFlow(private val upstream: Flow<SearchState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NoResultsCollector(collector))
    }
}
