/*
 * Builds views in code instead of inflating XML. One binding is a vertical column with a header
 * label, a container that takes the leftover height, and an end button. The other is a menu
 * binding that adds a list to a new constraint layout.
 */
package voip.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import jp.quatenex.line.androib.R

class VideoContainerBinding(context: Context) {
    @JvmField val headerView = TextView(context).apply { setText(R.string.chathistory_menu_video_call) }
    @JvmField val container = FrameLayout(context)
    @JvmField val footerView = Button(context).apply { setText(R.string.oacall_end) }
    val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(headerView)
        // Width is match parent (-1) and height is 0 with weight 1, so the container fills
        // whatever height the header and button leave.
        addView(container, LinearLayout.LayoutParams(-1, 0, 1f))
        addView(footerView)
    }
}

class MoreMenuBinding(@JvmField val root: ConstraintLayout) {
    /**
     * Added at match-parent width (-1) and wrap-content height (-2).
     */
    @JvmField val list = RecyclerView(root.context).also { root.addView(it, -1, -2) }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup) = MoreMenuBinding(ConstraintLayout(inflater.context))
    }
}
