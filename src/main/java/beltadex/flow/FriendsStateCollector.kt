package beltadex.flow

import beltadex.model.BeltaDexUiModel
import beltadex.model.BeltaDexUiModel.SectionType
import beltadex.model.SearchState
import beltadex.model.SectionHeader
import jp.quatenex.line.androib.activity.beltadex.BeltaDexViewModel
import kotlinx.coroutines.flow.FlowCollector

class FriendsStateCollector(private val collector: FlowCollector<BeltaDexUiModel>, vm: BeltaDexViewModel) : FlowCollector<SearchState> {
    override suspend fun emit(value: SearchState) {
        val friendsItems = value.items
        // Without a query the Friends section is the selected one
        val selectedIndex = if (value.query.isEmpty()) SectionType.Friends.ordinal else 0
        val finalItems = buildList<Any?> {
            // With no items the header is left out, so an empty result gives an empty list.
            if (friendsItems.isNotEmpty()) {
                // The count excludes the header itself: three friends give four list entries,
                // header showing three.
                add(SectionHeader(SectionType.Friends.titleRes, friendsItems.size))
            }
            addAll(friendsItems)
        }
        val sectionUi = BeltaDexUiModel(SectionType.Friends, finalItems, value.query, 1, selectedIndex)
        collector.emit(sectionUi)
    }
}
