/*
 * A suspending flow body for one query. It first emits an empty state marked as loading, then the
 * repository's results for the query with loading off.
 */
package beltadex.flow

import beltadex.model.SearchState
import jp.quatenex.line.androib.activity.beltadex.BeltaDexViewModel
import kotlinx.coroutines.flow.FlowCollector

class SearchFlow(private val query: String, private val vm: BeltaDexViewModel) : suspend (FlowCollector<SearchState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SearchState>) {
        collector.emit(SearchState(emptyList(), query, true))
        collector.emit(SearchState(vm.repository.search(query), query, false))
    }
}
