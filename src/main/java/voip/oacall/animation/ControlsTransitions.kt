/*
 * Changes a view's visibility inside a delayed transition on its parent so the change animates;
 * the show and hide subclasses fix VISIBLE or GONE, and each offers one shared instance through
 * its Holder.
 */
package voip.oacall.animation

import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup

open class ControlsTransition(private val visibility: Int) {
    fun apply(view: View) {
        // Throws if the view has no parent or its parent is not a ViewGroup.
        TransitionManager.beginDelayedTransition(view.parent as ViewGroup)
        view.visibility = visibility
    }
}

class ShowControlsTransition : ControlsTransition(View.VISIBLE) {
    class Holder { companion object { @JvmField val INSTANCE = ShowControlsTransition() } }
}

class HideControlsTransition : ControlsTransition(View.GONE) {
    class Holder { companion object { @JvmField val INSTANCE = HideControlsTransition() } }
}
