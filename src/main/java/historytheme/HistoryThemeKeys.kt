/*
 * Declares ThemeKey constants for the browser history screens: one for the list root, and five for
 * the search header, back button, bar, input and clear button. All are exposed to Java as static
 * fields.
 */
package historytheme

import theme.ThemeKey

/** Theme keys of the browser history list. */
object ListThemeKeys {
    @JvmField
    val ROOT = ThemeKey("browserHistory.list.root")
}

object SearchThemeKeys {
    @JvmField
    val HEADER = ThemeKey("browserHistory.search.header")

    @JvmField
    val BACK_BUTTON = ThemeKey("browserHistory.search.backButton")

    @JvmField
    val SEARCH_BAR = ThemeKey("browserHistory.search.bar")

    @JvmField
    val INPUT = ThemeKey("browserHistory.search.input")

    @JvmField
    val CLEAR_BUTTON = ThemeKey("browserHistory.search.clearButton")
}
