package module

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A module of the wallet tab: its entries (each drawn with its layout) and their holders. */
object WalletModule {
    /** An entry of a module, drawn with the layout layoutResId. */
    interface Item {
        val layoutResId: Int
    }

    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        open fun bind(item: Item) {}
    }

    /** The holder of a view binding with nothing to bind. */
    class BindingViewHolder(binding: ViewBinding) : ViewHolder(binding.root)
}
