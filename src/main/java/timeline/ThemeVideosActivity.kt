/*
 * Opens the theme videos page. onCreate reads the theme id, label and keyword extras, turning a
 * missing extra into an empty string, and builds a ThemeController over a new ThemePageBinding;
 * that binding sets the layout, and the controller starts loading posts.
 */
package timeline

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import themebinding.ThemePageBinding

/** The videos posted under a theme (EXTRA_THEME_ID, EXTRA_THEME_LABEL, EXTRA_THEME_KEYWORD), in a grid. */
class ThemeVideosActivity : AppCompatActivity() {
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var controller: ThemeController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        controller = ThemeController(
            this,
            ThemePageBinding(this),
            intent.getStringExtra(EXTRA_THEME_ID).orEmpty(),
            intent.getStringExtra(EXTRA_THEME_LABEL).orEmpty(),
            intent.getStringExtra(EXTRA_THEME_KEYWORD).orEmpty()
        )
    }

    companion object {
        /**
         * Keys that callers put on the launching Intent.
         */
        const val EXTRA_THEME_ID = "themeId"
        const val EXTRA_THEME_LABEL = "themeLabel"
        const val EXTRA_THEME_KEYWORD = "themeKeyword"
    }
}
