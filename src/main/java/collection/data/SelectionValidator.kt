/*
 * Loads the collection, using the cache when present, and returns false when there is none;
 * otherwise it returns keepOnly's answer for the selected ids.
 */
package collection.data

import collectionserver.CollectionServer

class SelectionValidator(private val server: CollectionServer, private val repository: CollectionRepository) {
    suspend fun check(selectedIds: List<Long>): Boolean {
        val collection = repository.load(false) ?: return false
        return server.keepOnly(collection.id, selectedIds)
    }
}
