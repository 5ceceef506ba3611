/*
 * Holds the data types of the friend search, which are its state, section headers and the screen's
 * UI model.
 */
package beltadex.model

import beltadex.item.FriendItem
import jp.quatenex.line.androib.R

/** The friends a query found so far. */
data class SearchState(val items: List<FriendItem>, val query: String, val isLoading: Boolean)

data class SectionHeader(val titleRes: Int, val count: Int)

data class BeltaDexUiModel(
    val sectionType: SectionType,
    val items: List<Any?>,
    val query: String,
    val sectionCount: Int,
    val selectedIndex: Int
) {
    /**
     * Each section type carries the string resource of its title.
     */
    enum class SectionType(val titleRes: Int) {
        Friends(R.string.beltadex_section_friends)
    }
}
