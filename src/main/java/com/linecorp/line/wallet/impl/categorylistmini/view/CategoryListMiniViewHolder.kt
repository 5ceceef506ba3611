package com.linecorp.line.wallet.impl.categorylistmini.view

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.h1_2
import androidx.lifecycle.u0_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.d0_2

import banner.BannerRenderer

import com.linecorp.line.wallet.impl.categorylistmini.view.model.CategoryListMiniCategoryViewData
import com.linecorp.line.wallet.impl.categorylistmini.view.model.CategoryListMiniItemViewData
import com.linecorp.line.wallet.impl.categorylistmini.view.model.CategoryListMiniModuleViewData

import databinding.CategoryListMiniImageItemBinding
import databinding.WalletCategoryListMiniBinding

import decoration.DividerDecorator

import event.ModuleEventSink

import jp.quatenex.line.androib.R

import layout.PaddingUpdater

import logging.LogCategory

import minilist.CategoryListMiniImageItemViewHolder
import minilist.CategoryListMiniItemAdapter
import minilist.CategoryTabController

import moduleholder.WalletModuleViewHolder

import screen.getScreenWidth

import scroll.CategoryScrollSynchronizer

import theme.ThemeApplier
import theme.ThemeAttributes
import theme.ThemeColors

import themesetting.WalletThemeSetting

import themespec.ThemeViewSpec

/**
 * Module with a category tab row above a horizontal item grid. One selectedCategory value drives
 * the tabs, the grid scrolling and the see-more button.
 */
class CategoryListMiniViewHolder(
    val binding: WalletCategoryListMiniBinding,
    eventSink: ModuleEventSink,
    bannerRenderer: BannerRenderer,
    lifecycleOwner: u0_2,
) : WalletModuleViewHolder<WalletCategoryListMiniBinding>(binding, eventSink) {

    val inflater = LayoutInflater.from(itemView.context)

    val adapter = CategoryListMiniItemAdapter(inflater)
    val selectedCategory = h1_2<CategoryListMiniCategoryViewData>()
    val topAdapter = CategoryTabController(binding.tabRecyclerView, selectedCategory, lifecycleOwner)

    val recyclerAdapter = CategoryScrollSynchronizer<CategoryListMiniCategoryViewData>(
        binding.itemRecyclerView, adapter, selectedCategory, lifecycleOwner
    )

    var longestLabel: String? = null
    val paddingHelper = PaddingUpdater(binding.itemContainer)

    var titleText = ""

    val dividerDecorator = DividerDecorator(
        binding.itemRecyclerView,
        adapter,
        bannerRenderer,
        lifecycleOwner,
        binding.itemRecyclerView
    )

    init {
        val themeSetting = lazy { KoinComponentHelper.value<WalletThemeSetting>(itemView) }

        selectedCategory.g(lifecycleOwner, ::onCategorySelected)

        binding.itemRecyclerView.adapter = adapter

        // The grid has 5 spans with horizontal orientation (0). The override returns false
        // whenever the tab row is not visible.
        binding.itemRecyclerView.layoutManager = object : GridLayoutManager(itemView.context, 5, 0, false) {
            override fun q(): Boolean {
                return binding.tabRecyclerView.visibility == View.VISIBLE && super.q()
            }
        }

        d0_2().a(binding.itemRecyclerView)

        if (themeSetting.value.isThemeEnabled()) {
            ThemeApplier.apply(itemView, SEE_MORE_THEME_SPECS)

            // mutate() keeps the recolouring from reaching other views that share this
            // background's drawable state. Non-gradient backgrounds are left unthemed.
            val drawable = binding.seeMoreButton.background.mutate() as? GradientDrawable
            drawable?.let {
                val context = binding.seeMoreButton.context
                val seeMoreButtonBgColor = ThemeColors.colorOf(
                    context,
                    android.R.color.transparent,
                    ThemeAttributes.SEE_MORE_BUTTON_BACKGROUND,
                    true
                )
                val seeMoreButtonFrameColor = ThemeColors.strokeColorOf(
                    context,
                    R.color.primaryNeutralFill,
                    ThemeAttributes.SEE_MORE_BUTTON_STROKE,
                    true
                )

                it.setColor(seeMoreButtonBgColor)
                it.setStroke(
                    context.resources.getDimensionPixelSize(R.dimen.wallet_v3_common_button_outline_size),
                    seeMoreButtonFrameColor
                )
                binding.seeMoreButton.background = it
            }
        }

    }

    override fun bind(rendering: CategoryListMiniModuleViewData) {
        titleText = rendering.title

        val categories = rendering.categories
        // Tabs appear only with two or more categories. With a single category, vertical padding
        // is added instead.
        val hasTabs = categories.size > 1
        binding.tabRecyclerView.isVisible = hasTabs
        val verticalPadding = if (hasTabs) 0 else binding.rootView.resources.getDimensionPixelSize(
            R.dimen.wallet_category_list_mini_item_vertical_padding
        )
        paddingHelper.update(verticalPadding)

        val tabAdapter = topAdapter.tabAdapter
        val tabCategories = tabAdapter.categories
        // Lists are compared by equality, and the tab list is rebuilt only when it differs, to
        // avoid needless full redraws.
        if (categories != tabCategories) {
            tabCategories.clear()
            tabCategories.addAll(categories)
            tabAdapter.notifyDataSetChanged()
        }

        // This is the longest label by character count, or null with no categories.
        // bindSelectedCategory uses it to reserve the button's width.
        longestLabel = categories.asSequence().map { it.label }.maxByOrNull { it.length }

        // bind needs at least one category, because first() throws NoSuchElementException on an
        // empty list. A stale selection falls back to the first category.
        selectedCategory.value?.also { active ->
            if (categories.contains(active)) {
                bindSelectedCategory(active)
            } else {
                selectedCategory.x(categories.first())
            }
        } ?: run {
            selectedCategory.x(categories.first())
        }

        val items = rendering.items
        // A new category list clears the scroll state, so the grid does not keep positions that
        // belong to the old categories.
        val recyclerViewUpdated = if (categories != recyclerAdapter.categories) {
            recyclerAdapter.hasScrolled = false
            recyclerAdapter.scrollHelper.reset()
            recyclerAdapter.categories = categories
            true
        } else {
            false
        }

        val context = itemView.context
        val resources = itemView.context.resources
        // This is the content width. Example: a 1080 px screen with 16 px side padding gives 1048.
        val width =
            context.getScreenWidth() - resources.getDimensionPixelSize(R.dimen.wallet_v3_common_horizontal_padding) * 2

        // Measures every image item with a throwaway holder at the exact content width and
        // unbounded height. Returns the tallest, or null when there are no image items.
        fun getItemsHeight(items: List<CategoryListMiniItemViewData.Image>): Int? {
            val tmpItemView = CategoryListMiniImageItemViewHolder(
                CategoryListMiniImageItemBinding.inflate(inflater, null)
            )
            return with(tmpItemView) {
                items.map {
                    bindItem(it)
                    bindImage(it, true)
                    itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    itemView.measuredHeight
                }.maxOrNull()
            }
        }

        // A zero measured height counts as no fixed height. Every item, not only image items, gets
        // the same value so the rows line up.
        val imageItemHeight =
            getItemsHeight(items.filterIsInstance<CategoryListMiniItemViewData.Image>())?.takeIf { it > 0 }
        items.forEach {
            it.fixedHeight = imageItemHeight
        }

        // Rebuilds when the items or the categories changed, and the selection then returns to the
        // first category.
        if (items != adapter.items || recyclerViewUpdated) {
            adapter.reset()
            adapter.items.addAll(items)
            adapter.notifyDataSetChanged()
            recyclerAdapter.refresh()
            selectedCategory.x(categories.first())
        }

        bindRecyclerView(binding.itemRecyclerView, rendering, null)
    }

    override fun provideDividerDecorator() = dividerDecorator

    override fun scrollableRecyclerViews() = listOf<RecyclerView>(binding.tabRecyclerView, binding.itemRecyclerView)

    fun bindSelectedCategory(category: CategoryListMiniCategoryViewData) {
        val label = category.label

        // For an empty label, the button is hidden entirely if no category has a label. Otherwise
        // it is made invisible but sized by the longest label, so the layout does not shift when
        // switching categories.
        if (label.isEmpty()) {
            if (longestLabel.isNullOrEmpty()) {
                binding.seeMoreButton.isGone = true
            } else {
                binding.seeMoreText.text = longestLabel
                binding.seeMoreButton.isInvisible = true
            }
        } else {
            binding.seeMoreButton.isVisible = true
            binding.seeMoreButton.setOnClickListener {
                eventSink.invoke { log(LogCategory.CLIENT_ALL_ALL, AdAction.AD_LABEL_OR_NAME, category.contentId) }
            }
            binding.seeMoreText.text = label
        }
    }

    companion object {
        val SEE_MORE_THEME_SPECS = arrayOf<ThemeViewSpec>(
            // see more
            ThemeViewSpec(R.id.see_more_text_view, 0, ThemeAttributes.SEE_MORE_TEXT),
            ThemeViewSpec(R.id.see_more_arrow_image_view, 0, ThemeAttributes.SEE_MORE_ARROW),
        )
    }
}
