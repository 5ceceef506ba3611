/*
 * Loads the user's collection from CollectionServer, keeps the last result in memory and records
 * each product's name in ProductInfoStore.
 */
package collection.data

import android.content.Context
import collection.model.UserCollection
import collectionserver.CollectionServer
import component.AccountSettingsProvider
import component.ComponentFactory
import product.info.ProductInfo
import product.info.ProductInfoStore
import product.model.Product

/** The user's collection. */
class CollectionRepository(private val server: CollectionServer, private val infoStore: ProductInfoStore) {
    var cached: UserCollection? = null
        private set

    /**
     * Returns the cached collection unless force is set. With no collection id on the server it
     * returns null and keeps the old cache. For example, three product ids cause three getName
     * calls and three infoStore entries before the new collection is cached.
     */
    suspend fun load(force: Boolean): UserCollection? {
        cached?.let { if (!force) return it }
        val id = server.myCollectionId ?: return null
        val products = server.getProducts(id).map { productId ->
            infoStore.put(productId, ProductInfo(server.getName(productId)))
            Product(productId)
        }
        return UserCollection(id, products).also { cached = it }
    }

    companion object KEY : ComponentFactory<CollectionRepository>() {
        override fun create(context: Context) = CollectionRepository(
            AccountSettingsProvider.get(context, CollectionServer.KEY),
            AccountSettingsProvider.get(context, ProductInfoStore)
        )
    }
}
