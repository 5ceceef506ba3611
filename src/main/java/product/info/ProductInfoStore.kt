/*
 * In-memory map from product id to product info, read and written under the store's lock. The
 * companion factory makes a new empty store.
 */
package product.info

import android.content.Context
import component.ComponentFactory

/** What the app last learned of a product. */
class ProductInfo(val name: String?)

class ProductInfoStore {
    private val infos = mutableMapOf<Long, ProductInfo>()

    @Synchronized
    fun fetch(productId: Long): ProductInfo? = infos[productId]

    @Synchronized
    fun put(productId: Long, info: ProductInfo) {
        infos[productId] = info
    }

    companion object : ComponentFactory<ProductInfoStore>() {
        override fun create(context: Context) = ProductInfoStore()
    }
}
