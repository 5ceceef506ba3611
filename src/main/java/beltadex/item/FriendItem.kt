package beltadex.item

/** A friend as the friend search lists them. */
data class FriendItem(val id: String, val name: String)
