package ui.orientation

import android.content.res.Configuration
import androidx.constraintlayout.widget.ConstraintLayout
import jp.quatenex.line.androib.R
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reapplies the bottom sheet's top margin when the orientation changes.
 */
class OrientationHandler(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // A null configuration changes nothing.
        val config = p1 as Configuration?
        val context = receiver as OrientationHost

        config?.let {
            // The new orientation is stored before the margin is set, so repeated calls with the
            // same orientation do nothing.
            if (context.lastOrientation != it.orientation) {
                context.lastOrientation = it.orientation
                val view = context.binding
                val resources = view.sheetView.resources
                val lp = view.sheetView.layoutParams as ConstraintLayout.LayoutParams

                lp.topMargin = resources.getDimensionPixelSize(R.dimen.userprofile_bottom_sheet_top_margin)
                // Reassigning the params asks for a new layout. Changing lp alone would not.
                view.sheetView.layoutParams = lp
            }
        }
        return Unit
    }
}
