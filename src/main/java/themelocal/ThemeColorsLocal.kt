/*
 * Re-exports ThemeLocals.colorPalette as LocalThemeColors; both names refer to one
 * CompositionLocal, so providing a value through either changes what the other reads.
 */
package themelocal

import androidx.compose.runtime.ProvidableCompositionLocal
import themecolor.ColorPalette

object ThemeColorsLocal {
    @JvmField
    val LocalThemeColors: ProvidableCompositionLocal<ColorPalette> = ThemeLocals.colorPalette
}
