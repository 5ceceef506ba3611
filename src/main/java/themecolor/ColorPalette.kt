/*
 * Colour lookup backed by Resources that serves as both ThemeColors and ColorProvider. colorOf
 * resolves a colour resource and wraps it as a Compose Color; color and getColor return that
 * Color's packed value as a Long, so callers get Compose colour bits, not an ARGB int.
 */
package themecolor

import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color
import androidx.core.content.res.ResourcesCompat
import theme.ThemeColors

class ColorPalette(private val resources: Resources) : ThemeColors(), ColorProvider {
    /**
     * A null theme means theme attributes inside the colour resource are not resolved against any
     * theme.
     */
    fun colorOf(@ColorRes id: Int): Color = Color(ResourcesCompat.getColor(resources, id, null))

    override fun color(@ColorRes id: Int): Long = colorOf(id).value.toLong()

    override fun getColor(@ColorRes id: Int): Long = color(id)
}
