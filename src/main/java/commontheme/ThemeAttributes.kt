/*
 * Named theme keys: one for the status bar and one for screen backgrounds.
 */
package commontheme

import theme.ThemeKey

object Colors {
    @JvmField
    val statusBar = ThemeKey("common.statusBar")
}

object ScreenThemeAttributes {
    @JvmField
    val background = ThemeKey("screen.background")
}
