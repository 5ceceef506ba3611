package beltadex.flow

import beltadex.item.FriendItem
import kotlinx.coroutines.flow.FlowCollector

class ListSizeCollector(private val collector: FlowCollector<Int>) : FlowCollector<List<FriendItem>> {
    override suspend fun emit(value: List<FriendItem>) {
        // Empty lists emit 0; repeated equal sizes are all emitted.
        collector.emit(value.size)
    }
}
