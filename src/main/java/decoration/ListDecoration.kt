/*
 * Adds vertical space above selected rows of a list backed by HomeAdapter.
 */
package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import homeadapter.HomeAdapter

class ListDecoration(context: Context, private val adapter: HomeAdapter) : RecyclerView.ItemDecoration() {
    /**
     * 8 dp in whole pixels: at density 2.75 this is 22.
     */
    private val gap = (8 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Only view types of 100 and above get the gap, and never the first row. A view no longer
        // in the adapter reports position -1 and also gets none.
        if (position > 0 && adapter.getItemViewType(position) >= 100) outRect.top = gap
    }
}
