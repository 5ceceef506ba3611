/*
 * Holds the view holders of the wallet category grid. CategoryGridItemsViewHolder shows one
 * CategoryGridPage as a four-column grid of plain text cells, shows a caution view when the page
 * is empty, and sends a log call with the cell's text through eventSink when a cell is tapped. The
 * CategoryItemViewHolder subclasses each show one category as text, image, or both. A tap writes
 * that category's id into the shared categories LiveData, and each bind marks the cell selected
 * when its id matches the value stored there.
 */
package gridholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import banner.BannerRenderer
import com.linecorp.line.wallet.impl.categorygrid.view.CategoryGridPagingController.CategoryItem
import com.linecorp.line.wallet.impl.categorylistmini.view.AdAction
import com.linecorp.line.wallet.impl.slotin.WalletSlotInModuleViewModel
import databinding.WalletCategoryGridCategoryImageItemBinding
import databinding.WalletCategoryGridCategoryItemsBinding
import databinding.WalletCategoryGridCategoryTextItemBinding
import databinding.WalletCategoryGridCategoryTextWithImageItemBinding
import event.ModuleEventSink
import gridmodel.CategoryGridItem
import gridmodel.CategoryGridPage
import image.ImageLoader
import jp.quatenex.line.androib.R
import logging.LogCategory
import module.WalletModule

/** A page of the category grid. */
class CategoryGridItemsViewHolder(
    val bannerRenderer: BannerRenderer,
    val lifecycleOwner: LifecycleOwner,
    val imageLoader: ImageLoader,
    val eventSink: ModuleEventSink,
    val viewModel: WalletSlotInModuleViewModel,
    val onLastAdItemOptOuted: () -> Unit,
    val onPageCountChanged: (Int) -> Unit,
    val binding: WalletCategoryGridCategoryItemsBinding,
    val pagingStateLive: MutableLiveData<*>,
    val adOptOutLive: MutableLiveData<*>,
) : WalletModule.ViewHolder(binding.root) {
    init {
        // Four columns. Set once in init, so rebinding a page only swaps the adapter.
        binding.recyclerView.layoutManager = GridLayoutManager(itemView.context, 4)
    }

    override fun bind(item: WalletModule.Item) {
        // Any other WalletModule.Item makes this cast throw, so this holder must receive only
        // CategoryGridPage items.
        val items = (item as CategoryGridPage).items
        // The caution view shows only for an empty page; the grid stays attached and simply has no
        // cells.
        binding.cautionViewContainer.isVisible = items.isEmpty()
        // A new adapter is made on every bind, so the previous page's cells are discarded and not
        // diffed.
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size

            // Each cell is a bare TextView created in code, and there is a single view type.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = items[position]
                // The lambda reads items[position] when the tap happens, using the position
                // captured at bind time.
                holder.itemView.setOnClickListener { eventSink { log(LogCategory.CLIENT_ALL_ALL, AdAction.AD_LABEL_OR_NAME, items[position]) } }
            }
        }
    }
}

/**
 * Base of the category cells. Subclasses supply the cell height and the view that takes the
 * horizontal margin, while bind handles selection and taps against the shared categories LiveData.
 */
abstract class CategoryItemViewHolder(view: View, val categories: MutableLiveData<CategoryItem>) : RecyclerView.ViewHolder(view) {
    abstract fun itemHeight(): Int

    abstract fun marginTarget(): View

    fun marginDimenRes() = R.dimen.wallet_category_grid_item_horizontal_margin

    open fun bind(item: CategoryGridItem) {
        // A null stored value selects nothing. Selection is computed at bind time only, so other
        // cells change state only when they are rebound.
        itemView.isSelected = categories.value?.id == item.content.id
        // Replaces the LiveData value with a new CategoryItem that carries only this id, and
        // observers of categories receive it.
        itemView.setOnClickListener { categories.value = CategoryItem(item.content.id) }
    }

    /**
     * Converts dp to pixels with the display density and truncates, for example 36 at density 2.75
     * gives 99.
     */
    protected fun dp(value: Int) = (value * itemView.resources.displayMetrics.density).toInt()
}

class CategoryTextViewHolder(categories: MutableLiveData<CategoryItem>, val binding: WalletCategoryGridCategoryTextItemBinding) :
    CategoryItemViewHolder(binding.root, categories) {
    /**
     * Text cells are the shortest at 36dp; image cells use 56dp and text-with-image cells use
     * 72dp.
     */
    override fun itemHeight() = dp(36)

    /**
     * With no image outline in this layout, the whole cell takes the margin.
     */
    override fun marginTarget() = itemView

    override fun bind(item: CategoryGridItem) {
        super.bind(item)
        // Casts the content to Text, so this holder must be bound only to Text content.
        binding.categoryButton.text = (item.content as CategoryGridItem.Content.Text).text
    }
}

class CategoryImageViewHolder(categories: MutableLiveData<CategoryItem>, val binding: WalletCategoryGridCategoryImageItemBinding) :
    CategoryItemViewHolder(binding.root, categories) {
    override fun itemHeight() = dp(56)

    override fun marginTarget() = binding.categoryImageOutline

    override fun bind(item: CategoryGridItem) {
        super.bind(item)
        // Only Image content may reach this holder, or the cast throws; the URL is loaded into the
        // image view through the loader for this item view.
        ImageLoader.get(itemView).load((item.content as CategoryGridItem.Content.Image).imageUrl, binding.categoryImageView)
    }
}

class CategoryTextWithImageViewHolder(categories: MutableLiveData<CategoryItem>, val binding: WalletCategoryGridCategoryTextWithImageItemBinding) :
    CategoryItemViewHolder(binding.root, categories) {
    override fun itemHeight() = dp(72)

    override fun marginTarget() = binding.categoryImageOutline

    override fun bind(item: CategoryGridItem) {
        super.bind(item)
        // Only TextWithImage content may reach this holder, or the cast throws.
        val content = item.content as CategoryGridItem.Content.TextWithImage
        ImageLoader.get(itemView).load(content.imageUrl, binding.categoryImageView)
        binding.categoryText.text = content.text
    }
}
