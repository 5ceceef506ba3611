/*
 * Holds a non-negative offset in Compose state that only drag can change, so composables reading
 * offset recompose when it moves.
 */
package units

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

class PanelSource {
    var offset by mutableFloatStateOf(0f)
        private set

    fun drag(delta: Float) {
        // Clamps at zero but has no upper bound: offset 10 dragged by -25 becomes 0, not -15.
        offset = (offset + delta).coerceAtLeast(0f)
    }
}
