/*
 * A cold flow that, on each collection, emits one state that is not loading, with the repository's
 * friends and an empty query, and then completes.
 */
package beltadex.flow

import beltadex.model.SearchState
import jp.quatenex.line.androib.activity.beltadex.BeltaDexRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FriendsOnlyFlow(private val repository: BeltaDexRepository) : Flow<SearchState> {
    override suspend fun collect(collector: FlowCollector<SearchState>) {
        collector.emit(SearchState(repository.friends(), "", false))
    }
}
