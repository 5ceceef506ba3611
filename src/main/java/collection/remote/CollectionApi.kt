/*
 * Turns the collection server's refusal code for an add into a Result: NONE succeeds, FULL and
 * NOT_PREMIUM fail with their CollectionException types, and any other code fails with an
 * IOException naming it.
 */
package collection.remote

import collection.model.CollectionException
import collectionserver.CollectionServer
import java.io.IOException

class CollectionApi(private val server: CollectionServer) {
    fun addProduct(collectionId: Long, productId: Long): Result<Unit> =
        when (val refusal = server.add(collectionId, productId)) {
            CollectionServer.Refusal.NONE -> Result.success(Unit)
            CollectionServer.Refusal.FULL -> Result.failure(CollectionException.MaxAmountOfProductsReached())
            CollectionServer.Refusal.NOT_PREMIUM -> Result.failure(CollectionException.ProductIsNotPremium())
            else -> Result.failure(IOException("Refused: $refusal"))
        }
}
