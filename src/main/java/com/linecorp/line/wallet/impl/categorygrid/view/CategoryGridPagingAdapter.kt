package com.linecorp.line.wallet.impl.categorygrid.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import androidx.viewbinding.ViewBindings

import databinding.WalletCategoryGridCategoryImageItemBinding
import databinding.WalletCategoryGridCategoryTextItemBinding
import databinding.WalletCategoryGridCategoryTextWithImageItemBinding

import gridholder.CategoryImageViewHolder
import gridholder.CategoryItemViewHolder
import gridholder.CategoryTextViewHolder
import gridholder.CategoryTextWithImageViewHolder

import gridmodel.CategoryGridItem

import jp.quatenex.line.androib.R

import service.ServiceLogger

import util.Logger

import viewext.updateMargins

/**
 * Grid of category items. Each item's content kind picks one of three row layouts, and every
 * holder shares the same categories stream.
 */
class CategoryGridPagingAdapter(
    val categories: MutableLiveData<CategoryGridPagingController.CategoryItem>,
    lifecycleOwner: LifecycleOwner
) : ListAdapter<CategoryGridItem, RecyclerView.ViewHolder>(ITEM_DIFF_CALLBACK) {

    /**
     * Adapter position of the selected item, or -1 when nothing is selected. It is remapped
     * whenever the list is replaced.
     */
    var selectedPosition = -1

    init {
        categories.observe(lifecycleOwner, ::onCategorySelected)
    }

    /**
     * Highlights the chip of the category selected and takes the highlight off the chip selected
     * before.
     */
    fun onCategorySelected(item: CategoryGridPagingController.CategoryItem) {
        val previous = selectedPosition
        selectedPosition = currentList.indexOfFirst { it.content.id == item.id }
        if (previous != -1) notifyItemChanged(previous)
        if (selectedPosition != -1) notifyItemChanged(selectedPosition)
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).content) {
            is CategoryGridItem.Content.Text -> TYPE_CATEGORY_TEXT
            is CategoryGridItem.Content.Image -> TYPE_CATEGORY_IMAGE
            is CategoryGridItem.Content.TextWithImage -> TYPE_CATEGORY_ICON_AND_TEXT
        }
    }

    /**
     * Keeps the highlight on the same item across list updates. Example: the selected item moves
     * from index 2 to index 0, so both row 2 and row 0 are redrawn. If the item is gone, the
     * selection becomes -1 and only the old row is redrawn.
     */
    override fun onCurrentListChanged(previousList: List<CategoryGridItem>, currentList: List<CategoryGridItem>) {
        if (selectedPosition == -1) return

        // This must run before selectedPosition is reassigned, so the row at the old index drops
        // its highlight.
        notifyItemChanged(selectedPosition)

        val oldCategory = previousList.getOrNull(selectedPosition)
        // The match is by equality. An out-of-range old index gives null, and indexOf on a
        // non-null list then returns -1.
        selectedPosition = currentList.indexOf(oldCategory)
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryItemViewHolder).apply {
            // Height and horizontal margin come from the holder. Assigning layoutParams back makes
            // the view lay out again with the new height.
            itemView.layoutParams.apply {
                height = itemHeight()
            }.also {
                itemView.layoutParams = it
            }
            updateMargins(marginTarget(), horizontal = itemView.context.resources.getDimensionPixelSize(marginDimenRes()))
            bind(getItem(position))
        }
    }

    /**
     * Returns null after logging when a layout lacks a required child, or when the view type is
     * unknown.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return when (viewType) {
            TYPE_CATEGORY_TEXT -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.wallet_category_grid_category_text_item, parent, false)
                val button = ViewBindings.findChildViewById(view, R.id.category_button) as TextView?
                if (button != null) {
                    return CategoryTextViewHolder(
                        categories,
                        WalletCategoryGridCategoryTextItemBinding(view as FrameLayout, button)
                    )
                }
                Logger.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.category_button))
                null
            }
            TYPE_CATEGORY_IMAGE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.wallet_category_grid_category_image_item, parent, false)
                // missingId holds the id checked next, so the log names the first child that was
                // not found.
                var missingId = R.id.category_image_view
                val outline = ViewBindings.findChildViewById<View>(view, R.id.category_image_outline)
                if (outline != null) {
                    val image = ViewBindings.findChildViewById(view, R.id.category_image_view) as ImageView?
                    if (image != null) {
                        return CategoryImageViewHolder(
                            categories,
                            WalletCategoryGridCategoryImageItemBinding(outline, image, view as ConstraintLayout)
                        )
                    }
                } else {
                    missingId = R.id.category_image_outline
                }
                Logger.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            TYPE_CATEGORY_ICON_AND_TEXT -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.wallet_category_grid_category_text_with_image_item, parent, false)
                // missingId is advanced before each lookup, so the log names the first missing
                // child.
                var missingId = R.id.category_image_view
                val outline = ViewBindings.findChildViewById<View>(view, R.id.category_image_outline)
                if (outline != null) {
                    val image = ViewBindings.findChildViewById(view, R.id.category_image_view) as ImageView?
                    if (image != null) {
                        missingId = R.id.category_text
                        val text = ViewBindings.findChildViewById(view, R.id.category_text) as TextView?
                        if (text != null) {
                            return CategoryTextWithImageViewHolder(
                                categories,
                                WalletCategoryGridCategoryTextWithImageItemBinding(
                                    outline,
                                    image,
                                    text,
                                    view as ConstraintLayout
                                )
                            )
                        }
                    }
                } else {
                    missingId = R.id.category_image_outline
                }
                Logger.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            else -> {
                ServiceLogger.fail("Unexpected view type : $viewType")
                null
            }
        }
    }

    /**
     * Items count as the same entry when their content ids match. Their contents count as
     * unchanged only when the whole items are equal.
     */
    private class CategoryItemDiffCallback : DiffUtil.ItemCallback<CategoryGridItem>() {
        override fun areContentsTheSame(oldItem: CategoryGridItem, newItem: CategoryGridItem) = oldItem == newItem
        override fun areItemsTheSame(oldItem: CategoryGridItem, newItem: CategoryGridItem) = oldItem.content.id == newItem.content.id
    }

    companion object {
        val ITEM_DIFF_CALLBACK: DiffUtil.ItemCallback<CategoryGridItem> = CategoryItemDiffCallback()

        /**
         * These values must stay distinct. getItemViewType and onCreateViewHolder must use the
         * same mapping.
         */
        private const val TYPE_CATEGORY_TEXT = 0
        private const val TYPE_CATEGORY_IMAGE = 1
        private const val TYPE_CATEGORY_ICON_AND_TEXT = 2
    }
}
