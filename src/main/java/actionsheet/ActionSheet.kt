/*
 * Shows a titled list of actions as an AlertDialog. Builder collects the title and items. show
 * turns each item's label resource into a string and runs the tapped item's onClick.
 */
package actionsheet

import android.app.AlertDialog
import android.content.Context

/** A list of actions under a title. */
class ActionSheet private constructor(private val context: Context, val title: String?, val items: List<Item>) {
    class Item(val labelRes: Int, val onClick: () -> Unit)

    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setItems(items.map { context.getString(it.labelRes) }.toTypedArray()) { _, which -> items[which].onClick() }
        .show()

    class Builder(private val context: Context) {
        @JvmField
        var title: String? = null
        private var items: List<Item> = emptyList()

        fun setItems(items: List<Item>) = apply { this.items = items }

        fun build() = ActionSheet(context, title, items)
    }
}
