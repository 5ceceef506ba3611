package collection.data

import collectionserver.CollectionServer

/** Saves the products chosen to stay in the collection, if the server takes them. */
class SelectionValidator(private val server: CollectionServer, private val repository: CollectionRepository) {
    suspend fun check(selectedIds: List<Long>): Boolean {
        val collection = repository.load(false) ?: return false
        return server.keepOnly(collection.id, selectedIds)
    }
}
