/*
 * Defines view-binding holders for wallet lists: a placeholder row that inflates itself, and four
 * category-grid holders that are handed views already found. Each one meets ViewBinding by
 * returning its private root from getRoot and exposes its other views as read-only properties.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import jp.quatenex.line.androib.R

/**
 * Holds only a root; no child views are looked up.
 */
class PlaceholderItemBinding(private val rootView: View) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) = PlaceholderItemBinding(inflater.inflate(R.layout.placeholder_item, parent, false))
    }
}

/**
 * Pairs a caution area with a RecyclerView under one FrameLayout root.
 */
class WalletCategoryGridCategoryItemsBinding(
    private val rootView: FrameLayout,
    val cautionViewContainer: ConstraintLayout,
    val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot() = rootView
}

class WalletCategoryGridCategoryTextItemBinding(private val rootView: FrameLayout, val categoryButton: TextView) : ViewBinding {
    override fun getRoot() = rootView
}

/**
 * The root comes last in this constructor, unlike in the FrameLayout holders above, so positional
 * callers must keep that order.
 */
class WalletCategoryGridCategoryImageItemBinding(
    val categoryImageOutline: View,
    val categoryImageView: ImageView,
    private val rootView: ConstraintLayout,
) : ViewBinding {
    override fun getRoot() = rootView
}

/**
 * Same views as the image item plus a text label.
 */
class WalletCategoryGridCategoryTextWithImageItemBinding(
    val categoryImageOutline: View,
    val categoryImageView: ImageView,
    val categoryText: TextView,
    private val rootView: ConstraintLayout,
) : ViewBinding {
    override fun getRoot() = rootView
}
