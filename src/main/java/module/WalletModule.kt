/*
 * Base types for wallet list rows: each item names its layout, and holders bind items with a no-op
 * default. BindingViewHolder wraps a ViewBinding's root view.
 */
package module

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

object WalletModule {
    interface Item {
        val layoutResId: Int
    }

    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        open fun bind(item: Item) {}
    }

    class BindingViewHolder(binding: ViewBinding) : ViewHolder(binding.root)
}
