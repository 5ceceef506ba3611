/*
 * Holds the friend search state. The screen writes query, and flatMapLatest restarts the
 * SearchFlatMapper flow for each new value, cancelling the previous run. The four public flows are
 * all derived from that single search state.
 */
package jp.quatenex.line.androib.activity.beltadex

import beltadex.flow.FriendsStateFlow
import beltadex.flow.ListSizeFlow
import beltadex.flow.NoResultsFlow
import beltadex.flow.SearchEmptyFlow
import beltadex.flow.SearchFlatMapper
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** The friend search. */
@OptIn(ExperimentalCoroutinesApi::class)
class BeltaDexViewModel(val repository: BeltaDexRepository) : ViewModel() {
    /**
     * Starts empty, so once collected the first search runs with an empty query.
     */
    val query = MutableStateFlow("")
    private val searchState = query.flatMapLatest { query -> flow { SearchFlatMapper(this@BeltaDexViewModel)(this, query) } }
    val uiModel = FriendsStateFlow(searchState, this)
    val listSize = ListSizeFlow(searchState.map { it.items })
    val noResults = NoResultsFlow(searchState)
    val searchEmpty = SearchEmptyFlow(searchState)
}
