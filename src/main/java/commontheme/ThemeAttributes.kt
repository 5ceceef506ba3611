package commontheme

import theme.ThemeKey

/** Theme keys of every screen's colours. */
object Colors {
    @JvmField
    val statusBar = ThemeKey("common.statusBar")
}

object ScreenThemeAttributes {
    @JvmField
    val background = ThemeKey("screen.background")
}
