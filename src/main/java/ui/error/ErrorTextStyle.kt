/*
 * Text style for error views: an optional typeface, a bold flag and a colour int. DEFAULT and
 * COMMENT are regular weight in a dark and a lighter opaque grey, and STYLED is bold in an opaque
 * blue.
 */
package ui.error

import android.graphics.Color
import android.graphics.Typeface
import androidx.annotation.ColorInt

class ErrorTextStyle(@JvmField val typeface: Typeface?, @JvmField val bold: Boolean, @JvmField @ColorInt val color: Int) {

    companion object {
        @JvmField
        val DEFAULT = ErrorTextStyle(null, false, Color.rgb(0x11, 0x11, 0x11))

        @JvmField
        val COMMENT = ErrorTextStyle(null, false, Color.rgb(0x55, 0x55, 0x55))

        @JvmField
        val STYLED = ErrorTextStyle(null, true, Color.rgb(0x1E, 0x6F, 0xD9))
    }
}
