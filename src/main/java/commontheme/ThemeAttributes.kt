package commontheme

import theme.ThemeKey

/** Theme keys of every screen's colours. */
object Colors {
    @JvmField
    val statusBar = ThemeKey("common.statusBar")
}

/** Theme keys of a screen's own parts. */
object ScreenThemeAttributes {
    @JvmField
    val background = ThemeKey("screen.background")
}
