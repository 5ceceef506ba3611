package beltadex.flow

import beltadex.model.SearchState
import jp.quatenex.line.androib.activity.beltadex.BeltaDexViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class SearchFlatMapper(private val vm: BeltaDexViewModel) {
    suspend operator fun invoke(collector: FlowCollector<SearchState>, query: String) {
        // An empty query skips searching and streams friends only; anything else runs SearchFlow.
        val source = if (query.isEmpty()) FriendsOnlyFlow(vm.repository)
                     else flow(SearchFlow(query, vm))
        collector.emitAll(source)
    }
}
