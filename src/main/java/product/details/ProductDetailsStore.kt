/*
 * In-memory cache of product details keyed by product id, made through its companion factory.
 */
package product.details

import android.content.Context
import component.ComponentFactory

class ProductDetails(val name: String)

class ProductDetailsStore {
    private val details = mutableMapOf<Long, ProductDetails>()

    @Synchronized
    fun fetch(productId: Long): ProductDetails? = details[productId]

    companion object : ComponentFactory<ProductDetailsStore>() {
        override fun create(context: Context) = ProductDetailsStore()
    }
}
