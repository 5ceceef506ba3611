package beltadex.flow

import beltadex.item.FriendItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one Int per upstream list, that list's size.
 */
class ListSizeFlow(private val upstream: Flow<List<FriendItem>>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ListSizeCollector(collector))
    }
}
