package theme

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import component.ComponentFactory

/**
 * The theme the app is drawn in. This app has the default theme only: other themes come as
 * packages from the theme shop, which is not part of it. The default theme keeps the colours and
 * images that the layouts and resources give, so it resolves no key to a value and applying it
 * changes no view.
 */
class ThemeManager {

    /** What a theme gives looked-up keys: a colour, or null when it gives none. */
    class Resolution(@JvmField val color: ThemeColor?, @JvmField val spec: ColorSpec?)

    fun resolve(keys: Set<*>): Resolution = NONE

    fun resolve(key: ThemeKey): Resolution = NONE

    fun findColor(keys: Set<*>): Resolution = NONE

    fun findDrawable(key: ThemeKey): Drawable? = null

    /** Styles each element's view under root with the values its keys have in the theme. */
    fun apply(root: View, vararg elements: ThemeElement) {
        for (element in elements) {
            val view = root.findViewById<View>(element.viewId) ?: continue
            for (key in element.keys) {
                applyElement(view, key, null)
            }
        }
    }

    fun applyTheme(root: View, vararg elements: ThemeElement) = apply(root, *elements)

    fun applyElements(root: View, vararg elements: ThemeElement) = apply(root, *elements)

    fun applyStyles(root: View, vararg elements: ThemeElement) = apply(root, *elements)

    /** Styles view with the value key has in the theme; the default theme gives none. */
    fun applyElement(view: View, key: ThemeKey, fallback: Any?) {
    }

    companion object : ComponentFactory<ThemeManager>() {
        @JvmField
        val KEY: ComponentFactory<ThemeManager> = this

        @JvmField
        val DEFAULT_THEME: ComponentFactory<ThemeManager> = this

        private val NONE = Resolution(null, null)

        override fun create(context: Context): ThemeManager = ThemeManager()
    }
}
