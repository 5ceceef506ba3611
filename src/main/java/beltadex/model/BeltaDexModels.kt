package beltadex.model

import beltadex.item.FriendItem
import jp.quatenex.line.androib.R

/** The friends a query found so far; isLoading while the search runs. */
data class SearchState(val items: List<FriendItem>, val query: String, val isLoading: Boolean)

/** A section's title and how many items it holds. */
data class SectionHeader(val titleRes: Int, val count: Int)

/** A section of the friend search: its rows (a header, then the items), the query, how many sections there are and which is selected. */
data class BeltaDexUiModel(
    val sectionType: SectionType,
    val items: List<Any?>,
    val query: String,
    val sectionCount: Int,
    val selectedIndex: Int
) {
    enum class SectionType(val titleRes: Int) {
        Friends(R.string.beltadex_section_friends)
    }
}
