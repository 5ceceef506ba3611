/*
 * Shows the wallet's categories, taken from a string array resource, as a four-column grid of
 * square text cells. A small Binding class exposes the inflated root and grid. When the launch
 * extra asks for it, a module-information header is inflated, filled with the module and template
 * names, and placed above the grid, where its more button shows or hides the grid.
 */
package app.lorlaro

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import databinding.WalletDebugModuleInformationViewBinding
import jp.quatenex.line.androib.R

/** The wallet's category grid. */
class WalletCategoryActivity : AppCompatActivity() {
    class Binding(val root: LinearLayout, val grid: RecyclerView) : ViewBinding {
        override fun getRoot(): View = root
    }

    lateinit var binding: Binding
    var moduleInfo: WalletDebugModuleInformationViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.wallet_category, null) as LinearLayout
        // The non-null assertion throws at once if the layout has no wallet_category_grid.
        binding = Binding(root, root.findViewById(R.id.wallet_category_grid)!!)
        setContentView(root)
        if (intent.getBooleanExtra(EXTRA_SHOW_MODULE_INFO, false)) {
            // When the inflater yields null, moduleInfo stays null and no header is added.
            moduleInfo = (ModuleInfoInflater(binding).invoke() as WalletDebugModuleInformationViewBinding?)?.also { info ->
                info.moduleName.text = MODULE_NAME
                info.templateName.text = TEMPLATE_NAME
                // Any state other than VISIBLE, including INVISIBLE, turns into VISIBLE.
                info.moreButton.setOnClickListener { binding.grid.visibility = if (binding.grid.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
                root.addView(info.root, 0)
            }
        }
        val categories = resources.getStringArray(R.array.wallet_categories)
        // One size serves as both the width and the height of every cell, so cells are square, and
        // it is also handed to the spacing decoration.
        val itemWidth = resources.getDimensionPixelSize(R.dimen.wallet_category_grid_item_width)
        // With 4 columns, 10 categories fill rows of 4, 4 and 2.
        binding.grid.layoutManager = GridLayoutManager(this, COLUMNS)
        binding.grid.addItemDecoration(GridSpacingDecoration(resources, itemWidth, resources.getDimensionPixelSize(R.dimen.wallet_category_grid_item_bottom_spacing)))
        binding.grid.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(itemWidth, itemWidth) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = categories[position]
            }

            override fun getItemCount() = categories.size
        }
    }

    companion object {
        const val EXTRA_SHOW_MODULE_INFO = "show_module_info"
        const val MODULE_NAME = "category_grid"
        const val TEMPLATE_NAME = "grid_4_columns"
        const val COLUMNS = 4
    }
}
