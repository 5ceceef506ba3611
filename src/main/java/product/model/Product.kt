package product.model

/** A shop product, by id. */
data class Product(val id: Long)
