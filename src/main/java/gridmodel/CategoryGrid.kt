/*
 * Models the category grid. A CategoryGridItem wraps one of three content kinds, each with an id:
 * text, image, or text with image. A CategoryGridPage holds a category id and its string items and
 * is inflated with the category items layout.
 */
package gridmodel

import jp.quatenex.line.androib.R
import module.WalletModule

data class CategoryGridItem(val content: Content) {
    sealed class Content {
        /**
         * The cell holders compare this id with the stored category to mark the selected cell.
         */
        abstract val id: String

        data class Text(override val id: String, val text: String) : Content()

        data class Image(override val id: String, val imageUrl: String) : Content()

        data class TextWithImage(override val id: String, val text: String, val imageUrl: String) : Content()
    }
}

class CategoryGridPage(val categoryId: String, val items: MutableList<String>) : WalletModule.Item {
    override val layoutResId = R.layout.wallet_category_grid_category_items
}
