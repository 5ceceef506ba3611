/*
 * Error view background as a colour int; DEFAULT is fully transparent.
 */
package ui.error

import android.graphics.Color
import androidx.annotation.ColorInt

class ErrorBackground(@JvmField @ColorInt val color: Int) {

    companion object {
        @JvmField
        val DEFAULT = ErrorBackground(Color.TRANSPARENT)
    }
}
