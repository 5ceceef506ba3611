/*
 * Exposes the theme locals' colour palette and, during composition, the current theme colours.
 */
package apptheme

import androidx.compose.runtime.Composable
import com.linecorp.line.compose.theme.LocalThemeColors
import com.linecorp.line.compose.theme.ThemeColors
import themelocal.ThemeLocals

val LocalColorPalette get() = ThemeLocals.colorPalette

@Composable
fun rememberThemeColors(): ThemeColors = LocalThemeColors.current
