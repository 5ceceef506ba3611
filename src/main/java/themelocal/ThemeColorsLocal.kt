package themelocal

import androidx.compose.runtime.ProvidableCompositionLocal
import themecolor.ColorPalette

/** The theme colours of a composition. */
object ThemeColorsLocal {
    @JvmField
    val LocalThemeColors: ProvidableCompositionLocal<ColorPalette> = ThemeLocals.colorPalette
}
