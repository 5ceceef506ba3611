/*
 * Sets equal left and right margins on a view, doing nothing for a null view or for layout params
 * without margins.
 */
package viewext

import android.view.View
import android.view.ViewGroup

fun updateMargins(view: View?, horizontal: Int) {
    val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.leftMargin = horizontal
    params.rightMargin = horizontal
    view.layoutParams = params
}
