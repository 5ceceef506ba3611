package groupselection

/** The group whose context menu is open, and whether the menu was opened from search results. */
class GroupMenuSelection(@JvmField val groupId: String, @JvmField val fromSearch: Boolean)
