package beltadex.flow

import beltadex.model.SearchState
import jp.quatenex.line.androib.activity.beltadex.BeltaDexRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** All friends, as the state of an empty query. */
class FriendsOnlyFlow(private val repository: BeltaDexRepository) : Flow<SearchState> {
    override suspend fun collect(collector: FlowCollector<SearchState>) {
        collector.emit(SearchState(repository.friends(), "", false))
    }
}
