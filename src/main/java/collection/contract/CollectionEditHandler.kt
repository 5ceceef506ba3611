/*
 * Lists the suspending calls and the dialog actions that the collection edit screen needs from its
 * controller; adding and removing a product report failure through the matching error classes.
 */
package collection.contract

import collection.alert.CollectionAlert
import collection.model.AddProductError
import collection.model.RemoveProductError
import collection.model.SelectionResult
import product.model.Product

/** What the collection edit screen asks of its controller. */
interface CollectionEditHandler {
    suspend fun fetchProductName(product: Product): String?
    suspend fun addProduct(collectionId: Long, productId: Long): AddProductError?
    suspend fun sendRemovalRequest(collectionId: Long, productId: Long): RemoveProductError?
    fun showMessage(action: () -> Unit, message: String)
    /**
     * The listener is itself a suspend function, so handling a selection result can call
     * suspending code.
     */
    fun showEditPopup(listener: suspend (SelectionResult) -> Unit)
    fun dismissDialog()
    fun showAlertDialog(alert: CollectionAlert)
}
