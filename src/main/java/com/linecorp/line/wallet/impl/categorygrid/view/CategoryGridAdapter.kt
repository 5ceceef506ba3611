package com.linecorp.line.wallet.impl.categorygrid.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import ad.AdStateHolder

import banner.BannerRenderer

import androidx.viewbinding.ViewBindings

import com.linecorp.line.wallet.impl.carousel.CircularAdapter
import com.linecorp.line.wallet.impl.slotin.WalletSlotInModuleViewModel

import databinding.PlaceholderItemBinding
import databinding.WalletCategoryGridCategoryItemsBinding

import event.ModuleEventSink

import gridholder.CategoryGridItemsViewHolder

import image.ImageLoader

import jp.quatenex.line.androib.R

import module.WalletModule

import util.Logger

/**
 * Carousel adapter for the category grid. Only the category-items layout builds a real holder, and
 * any other view type gets a placeholder.
 */
class CategoryGridAdapter(
    val inflater: LayoutInflater,
    val eventSink: ModuleEventSink,
    val viewModel: WalletSlotInModuleViewModel,
    val bannerRenderer: BannerRenderer,
    val lifecycleOwner: LifecycleOwner,
    val imageLoader: ImageLoader,
    val pagingStateLive: MutableLiveData<*>,
    val adOptOutLive: MutableLiveData<*>,
    val adStateHolder: AdStateHolder,
) : CircularAdapter() {

    /**
     * viewType is a layout resource id, compared directly against R.layout values.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): WalletModule.ViewHolder? {
        return when (viewType) {
            R.layout.wallet_category_grid_category_items -> {
                val view = inflater.inflate(R.layout.wallet_category_grid_category_items, parent, false)
                // missingId is advanced before each lookup, so the log names the first missing
                // child. The caution icon and text are only checked for presence and are not
                // passed to the binding.
                var missingId = R.id.caution_icon
                if (ViewBindings.findChildViewById(view, R.id.caution_icon) as ImageView? != null) {
                    missingId = R.id.caution_text
                    if (ViewBindings.findChildViewById(view, R.id.caution_text) as TextView? != null) {
                        missingId = R.id.caution_view_container
                        val cautionContainer =
                            ViewBindings.findChildViewById(view, R.id.caution_view_container) as ConstraintLayout?
                        if (cautionContainer != null) {
                            missingId = R.id.recycler_view
                            val recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view) as RecyclerView?
                            if (recyclerView != null) {
                                val binding =
                                    WalletCategoryGridCategoryItemsBinding(view as FrameLayout, cautionContainer, recyclerView)
                                return CategoryGridItemsViewHolder(
                                    bannerRenderer,
                                    lifecycleOwner,
                                    imageLoader,
                                    eventSink,
                                    viewModel,
                                    this::onLastAdItemOptOuted,
                                    this::onPageCountChangedListenerForOptOut,
                                    binding,
                                    pagingStateLive,
                                    adOptOutLive,
                                )
                            }
                        }
                    }
                }
                // Returns null after logging when a required child is missing.
                Logger.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            else -> {
                // Inflated with a null parent, so the placeholder gets no layout params from the
                // carousel.
                WalletModule.BindingViewHolder(PlaceholderItemBinding.inflate(inflater, null))
            }
        }
    }
}
