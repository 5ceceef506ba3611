package beltadex.flow

import beltadex.model.BeltaDexUiModel
import beltadex.model.SearchState
import jp.quatenex.line.androib.activity.beltadex.BeltaDexViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect starts a fresh upstream collection, emitting one Friends-section model per
 * SearchState.
 */
class FriendsStateFlow(private val upstream: Flow<SearchState>, private val vm: BeltaDexViewModel) : Flow<BeltaDexUiModel> {
    override suspend fun collect(collector: FlowCollector<BeltaDexUiModel>) {
        upstream.collect(FriendsStateCollector(collector, vm))
    }
}
