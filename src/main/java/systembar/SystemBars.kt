/*
 * Lets a window draw edge to edge, then pads or offsets chosen views by the system-bar insets.
 * applySystemBarStyle turns off decor fitting and sets the status-bar icon tone. applyInsets then
 * installs a listener that turns each inset update into top padding and side margins on one view.
 * Call both for a screen: without the listener, content stays under the bars.
 */
package systembar

import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/** How a screen draws under the system bars. */
enum class SystemBarStyle(val lightBars: Boolean) {
    /**
     * lightBars true asks for dark status-bar icons, which suit a light background.
     */
    STANDARD(true),
}

enum class InsetPaddingType {
    TOP_ONLY,
    NONE,
}

enum class InsetMarginSides {
    NONE,
    RIGHT_AND_LEFT,
}

fun applySystemBarStyle(window: Window, style: SystemBarStyle) {
    // With fitting off, the window no longer reserves space for the bars; applyInsets has to give
    // that space back.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = style.lightBars
}

fun applyInsets(
    window: Window,
    view: View,
    style: SystemBarStyle,
    padding: InsetPaddingType,
    margins: InsetMarginSides = InsetMarginSides.NONE,
) {
    // The listener runs again on every inset change, such as rotation, so padding and margins
    // follow the current bars.
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // TOP_ONLY replaces any existing top padding with the bar height; it does not add to it.
        // NONE leaves padding alone.
        if (padding == InsetPaddingType.TOP_ONLY) {
            v.setPadding(v.paddingLeft, bars.top, v.paddingRight, v.paddingBottom)
        }
        val params = v.layoutParams
        // Margins change only when the view's layout params support margins. For any other params,
        // RIGHT_AND_LEFT has no effect.
        if (margins == InsetMarginSides.RIGHT_AND_LEFT && params is ViewGroup.MarginLayoutParams) {
            params.leftMargin = bars.left
            params.rightMargin = bars.right
            // The params are assigned back so the view lays itself out again with the new margins.
            v.layoutParams = params
        }
        // The insets are returned unconsumed, so child views still receive them.
        insets
    }
    // Asks for insets to be dispatched now, so the listener also runs for a window that is already
    // laid out.
    ViewCompat.requestApplyInsets(window.decorView)
}
