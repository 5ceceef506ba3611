package touch

import android.view.MotionEvent

/** A screen that tells whether a touch falls in its search bar. */
interface TouchTargetProvider {
    fun isTouchInSearchBar(event: MotionEvent): Boolean
}
