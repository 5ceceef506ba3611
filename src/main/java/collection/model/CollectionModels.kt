/*
 * Models for the collection screens: the loaded collection, the sealed error sets for adding and
 * removing products, the possible outcomes of a selection, and exceptions for a full collection or
 * a non-premium product.
 */
package collection.model

import product.model.Product

/** The user's collection as last loaded. */
class UserCollection(val id: Long, val products: List<Product>)

sealed class AddProductError {
    object NetworkOffline : AddProductError()
    object MaxAmountOfProductsReached : AddProductError()
    object ProductIsNotPremium : AddProductError()
    object ServerError : AddProductError()
}

sealed class RemoveProductError {
    object NetworkOffline : RemoveProductError()
    object ServerError : RemoveProductError()
}

sealed class SelectionResult {
    object NetworkOffline : SelectionResult()
    object Invalid : SelectionResult()
    data class Success(val removed: Boolean) : SelectionResult()
}

/**
 * Each exception subclass carries a fixed message.
 */
sealed class CollectionException(message: String) : Exception(message) {
    class MaxAmountOfProductsReached : CollectionException("The collection is full")
    class ProductIsNotPremium : CollectionException("The product is not premium")
}
