/*
 * Theme keys for note screens' empty and error states, exposed as static Java fields.
 */
package notetheme

import theme.ThemeKey

object NoteThemeKeys {
    @JvmField val NO_ITEM_IMAGE = ThemeKey("note.noItemImage")
    @JvmField val ERROR_MARK = ThemeKey("note.errorMark")
    @JvmField val ERROR_TEXT = ThemeKey("note.errorText")
    @JvmField val ERROR_BUTTON = ThemeKey("note.errorButton")
}
