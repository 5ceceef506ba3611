/*
 * Ties a horizontal chip strip to a horizontal page strip that snaps to one page per swipe. bind
 * gives the chips their items and the page adapter its pages, then moves the shared currentPage
 * value and the page strip to a start position. Choosing a chip posts to categories, and its
 * observer moves both to the page with that category id. currentPage is also handed to
 * pageAdapter, so it is always written before the strip scrolls.
 */
package com.linecorp.line.wallet.impl.categorygrid.view

import ad.AdStateHolder
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import banner.BannerRenderer
import com.linecorp.line.wallet.impl.slotin.WalletSlotInModuleViewModel
import event.ModuleEventSink
import gridmodel.CategoryGridItem
import gridmodel.CategoryGridPage
import image.ImageLoader

/** The category grid module. */
class CategoryGridPagingController(chips: RecyclerView, private val pages: RecyclerView, lifecycleOwner: LifecycleOwner, eventSink: ModuleEventSink) {
    data class CategoryItem(val id: String)

    val categories = MutableLiveData<CategoryItem>()
    val chipAdapter = CategoryGridPagingAdapter(categories, lifecycleOwner)
    /**
     * Starts at 0, so the observer's non-null reads hold even before bind runs.
     */
    private val currentPage = MutableLiveData(0)
    private val adStateHolder = AdStateHolder()
    val pageAdapter = CategoryGridAdapter(
        LayoutInflater.from(pages.context),
        eventSink,
        WalletSlotInModuleViewModel(),
        BannerRenderer(),
        lifecycleOwner,
        ImageLoader.get(pages),
        currentPage,
        adStateHolder.optedOut,
        adStateHolder,
    )

    init {
        chips.layoutManager = LinearLayoutManager(chips.context, LinearLayoutManager.HORIZONTAL, false)
        chips.adapter = chipAdapter
        pages.layoutManager = LinearLayoutManager(pages.context, LinearLayoutManager.HORIZONTAL, false)
        pages.adapter = pageAdapter
        PagerSnapHelper().attachToRecyclerView(pages)
        categories.observe(lifecycleOwner) { item ->
            val index = pageAdapter.pages.indexOfFirst { (it as CategoryGridPage).categoryId == item.id }
            if (index != -1) {
                // Moves by the gap between the matched index and pageIndexAt of the current
                // position: current 12, pageIndexAt 2, index 0 gives 10.
                val position = currentPage.value!! - pageAdapter.pageIndexAt(currentPage.value!!) + index
                currentPage.value = position
                pages.scrollToPosition(position)
            }
        }
    }

    fun bind(items: List<CategoryGridItem>, gridPages: List<CategoryGridPage>) {
        chipAdapter.submitList(items)
        pageAdapter.pages = gridPages
        // A multiple of the page count near the middle of the Int range, e.g. 3 pages give
        // 1073741823; one page or none gives 0.
        val start = if (gridPages.size > 1) Int.MAX_VALUE / 2 / gridPages.size * gridPages.size else 0
        currentPage.value = start
        pages.scrollToPosition(start)
    }
}
