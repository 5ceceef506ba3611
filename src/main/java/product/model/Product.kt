/*
 * Value type for a product identified by its numeric id.
 */
package product.model

data class Product(val id: Long)
