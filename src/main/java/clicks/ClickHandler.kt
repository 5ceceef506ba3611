/*
 * Wraps an action as a no-argument function that throws away the action's result; clickable
 * forwards to Compose's clickable with the given enabled flag.
 */
package clicks

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

class ClickHandler(private val action: () -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
    }

    companion object {
        @JvmStatic
        fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
            modifier.clickable(enabled = enabled, onClick = onClick)
    }
}
