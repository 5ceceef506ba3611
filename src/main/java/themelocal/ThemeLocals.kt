/*
 * CompositionLocals that give composables a ColorPalette. When no provider is in scope, reading
 * colorPalette builds a new ColorPalette from the resources of the LocalContext at the read site.
 * localColorProvider is the same object under a second name, so both names always read the same
 * value.
 */
package themelocal

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalContext
import themecolor.ColorPalette

object ThemeLocals {
    @JvmField
    val colorPalette: ProvidableCompositionLocal<ColorPalette> =
        compositionLocalWithComputedDefaultOf { ColorPalette(LocalContext.currentValue.resources) }

    @JvmField
    val localColorProvider: ProvidableCompositionLocal<ColorPalette> = colorPalette
}
