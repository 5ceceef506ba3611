/*
 * Decides whether a touch event lies within the search bar.
 */
package touch

import android.view.MotionEvent

interface TouchTargetProvider {
    fun isTouchInSearchBar(event: MotionEvent): Boolean
}
