/*
 * Resolves theme keys to colours and drawables and applies theme elements to views under a root.
 * Instances come from the companion, which serves as the ComponentFactory under both KEY and
 * DEFAULT_THEME and builds a fresh ThemeManager on each create call; ThemeColors.colorOf fetches
 * one through AccountSettingsProvider with KEY. Every resolve and findColor call returns the
 * shared NONE resolution, whose colour and spec are both null, so callers fall back to their own
 * resources, and findDrawable returns null.
 */
package theme

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import component.ComponentFactory

/** The theme the app is drawn in. */
class ThemeManager {

    /**
     * Either field may be null; callers such as ThemeColors.colorOf test color for null before
     * using it.
     */
    class Resolution(@JvmField val color: ThemeColor?, @JvmField val spec: ColorSpec?)

    fun resolve(keys: Set<*>): Resolution = NONE

    fun resolve(key: ThemeKey): Resolution = NONE

    fun findColor(keys: Set<*>): Resolution = NONE

    fun findDrawable(key: ThemeKey): Drawable? = null

    /**
     * For each element, finds its view under root by id and skips the element when no such view
     * exists; each of its keys then goes to applyElement in array order with a null fallback.
     */
    fun apply(root: View, vararg elements: ThemeElement) {
        for (element in elements) {
            val view = root.findViewById<View>(element.viewId) ?: continue
            for (key in element.keys) {
                applyElement(view, key, null)
            }
        }
    }

    /**
     * applyTheme, applyElements and applyStyles are aliases that forward the same arguments to
     * apply.
     */
    fun applyTheme(root: View, vararg elements: ThemeElement) = apply(root, *elements)

    fun applyElements(root: View, vararg elements: ThemeElement) = apply(root, *elements)

    fun applyStyles(root: View, vararg elements: ThemeElement) = apply(root, *elements)

    fun applyElement(view: View, key: ThemeKey, fallback: Any?) {
    }

    companion object : ComponentFactory<ThemeManager>() {
        @JvmField
        val KEY: ComponentFactory<ThemeManager> = this

        @JvmField
        val DEFAULT_THEME: ComponentFactory<ThemeManager> = this

        /**
         * One shared instance, so every resolve and findColor call hands back the same object.
         */
        private val NONE = Resolution(null, null)

        /**
         * Each call returns a new ThemeManager; instances hold no state of their own.
         */
        override fun create(context: Context): ThemeManager = ThemeManager()
    }
}
