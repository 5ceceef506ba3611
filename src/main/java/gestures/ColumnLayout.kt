/*
 * Makes a Modifier draggable: column returns the given modifier with draggable applied, using the
 * given state and orientation, and the result depends only on those three arguments.
 */
package gestures

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

object ColumnLayout {
    @JvmStatic
    fun column(modifier: Modifier, scope: ColumnScope, orientation: Orientation, state: DraggableState, defaults: Int) =
        modifier.draggable(state, orientation)
}
