/*
 * Thin calls on the collection server: fetchName looks a product's name up by its id and may
 * return null, and removeProduct succeeds only on NONE, failing with an IOException naming any
 * other refusal.
 */
package collection.remote

import collectionserver.CollectionServer
import java.io.IOException
import product.model.Product

class ProductApi(private val server: CollectionServer) {
    fun fetchName(product: Product): String? = server.getName(product.id)

    fun removeProduct(collectionId: Long, productId: Long): Result<Unit> =
        when (val refusal = server.remove(collectionId, productId)) {
            CollectionServer.Refusal.NONE -> Result.success(Unit)
            else -> Result.failure(IOException("Refused: $refusal"))
        }
}
