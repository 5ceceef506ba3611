/*
 * Theme keys for the search bar's parts, each a ThemeKey named with the "searchBar." prefix plus
 * the part.
 */
package searchtheme

import theme.ThemeKey

object SearchBarThemeAttributes {
    val inputHint = ThemeKey("searchBar.inputHint")
    val container = ThemeKey("searchBar.container")
    val background = ThemeKey("searchBar.background")
    val backButton = ThemeKey("searchBar.backButton")
    val clearButton = ThemeKey("searchBar.clearButton")
    val loupeIcon = ThemeKey("searchBar.loupeIcon")
    val inputText = ThemeKey("searchBar.inputText")
}
