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
import component.AccountSettingsProvider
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

/**
 * A page of the category grid: its category's items in a grid, or the caution when it has none. An
 * item opted out of (adOptOutLive) leaves the page, which tells onPageCountChanged its new count, and
 * onLastAdItemOptOuted when none is left.
 */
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
    private var page: CategoryGridPage? = null

    init {
        binding.recyclerView.layoutManager = GridLayoutManager(itemView.context, 4)
        adOptOutLive.observe(lifecycleOwner) { id ->
            val items = page?.items ?: return@observe
            if (items.remove(id as? String ?: return@observe)) {
                onPageCountChanged(items.size)
                if (items.isEmpty()) onLastAdItemOptOuted()
                show()
            }
        }
    }

    override fun bind(item: WalletModule.Item) {
        page = item as CategoryGridPage
        show()
    }

    private fun show() {
        val items = page?.items.orEmpty()
        binding.cautionViewContainer.isVisible = items.isEmpty()
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = items[position]
                holder.itemView.setOnClickListener { eventSink { log(LogCategory.CLIENT_ALL_ALL, AdAction.AD_LABEL_OR_NAME, items[position]) } }
            }
        }
    }
}

/** A category chip: tapped, it selects its category (in the categories shared by all chips), which it then shows selected. */
abstract class CategoryItemViewHolder(view: View, val categories: MutableLiveData<CategoryItem>) : RecyclerView.ViewHolder(view) {
    /** The chip's height in pixels. */
    abstract fun itemHeight(): Int

    /** The view whose horizontal margins space the chips. */
    abstract fun marginTarget(): View

    fun marginDimenRes() = R.dimen.wallet_category_grid_item_horizontal_margin

    open fun bind(item: CategoryGridItem) {
        itemView.isSelected = categories.value?.id == item.content.id
        itemView.setOnClickListener { categories.value = CategoryItem(item.content.id) }
    }

    protected fun dp(value: Int) = (value * itemView.resources.displayMetrics.density).toInt()

    protected fun load(url: String, binding: WalletCategoryGridCategoryImageItemBinding) =
        AccountSettingsProvider.get(itemView.context, ImageLoader.KEY).load(url, binding.categoryImageView)
}

class CategoryTextViewHolder(categories: MutableLiveData<CategoryItem>, val binding: WalletCategoryGridCategoryTextItemBinding) :
    CategoryItemViewHolder(binding.root, categories) {
    override fun itemHeight() = dp(36)

    override fun marginTarget() = itemView

    override fun bind(item: CategoryGridItem) {
        super.bind(item)
        binding.categoryButton.text = (item.content as CategoryGridItem.Content.Text).text
    }
}

class CategoryImageViewHolder(categories: MutableLiveData<CategoryItem>, val binding: WalletCategoryGridCategoryImageItemBinding) :
    CategoryItemViewHolder(binding.root, categories) {
    override fun itemHeight() = dp(56)

    override fun marginTarget() = binding.categoryImageOutline

    override fun bind(item: CategoryGridItem) {
        super.bind(item)
        load((item.content as CategoryGridItem.Content.Image).imageUrl, binding)
    }
}

class CategoryTextWithImageViewHolder(categories: MutableLiveData<CategoryItem>, val binding: WalletCategoryGridCategoryTextWithImageItemBinding) :
    CategoryItemViewHolder(binding.root, categories) {
    override fun itemHeight() = dp(72)

    override fun marginTarget() = binding.categoryImageOutline

    override fun bind(item: CategoryGridItem) {
        super.bind(item)
        val content = item.content as CategoryGridItem.Content.TextWithImage
        AccountSettingsProvider.get(itemView.context, ImageLoader.KEY).load(content.imageUrl, binding.categoryImageView)
        binding.categoryText.text = content.text
    }
}
