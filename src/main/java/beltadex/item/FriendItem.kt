/*
 * A friend entry in search states, made of an id and a name.
 */
package beltadex.item

data class FriendItem(val id: String, val name: String)
