/*
 * Wraps FriendServer, mapping its full friend list or a query's results into FriendItem rows of id
 * and name.
 */
package jp.quatenex.line.androib.activity.beltadex

import beltadex.item.FriendItem
import friends.FriendServer

class BeltaDexRepository(private val server: FriendServer) {
    fun friends() = server.friends.map { FriendItem(it.id, it.name) }

    suspend fun search(query: String) = server.search(query).map { FriendItem(it.id, it.name) }
}
