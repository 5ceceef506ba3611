package ui.error

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import jp.quatenex.line.androib.R
import notetheme.NoteThemeKeys
import services.AccountSettingsProvider
import theme.ThemeElement
import theme.ThemeManager

/**
 * Error Retry View
 */
class ErrorRetryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * This runs before the property initializers below, which look up the inflated child views.
     * Init blocks and property initializers run in declaration order.
     */
    init {
        inflate(context, R.layout.note_home_fail_retry_view, this)
    }

    @JvmField
    val errorImage: ImageView = requireViewById(R.id.home_fail_retry_image)
    @JvmField
    val errorText: TextView = requireViewById(R.id.error_text)
    @JvmField
    val errorButton: TextView = requireViewById(R.id.error_btn)

    /**
     * Theming has to wait until the child views exist.
     */
    init {
        AccountSettingsProvider.get(context, ThemeManager.KEY).applyElements(this, *errorViewItems)
    }

    fun updateImage(isNoItem: Boolean) {
        val ctx = context
        val provider = AccountSettingsProvider.get(ctx, ThemeManager.KEY)
        errorImage.let { view ->
            if (isNoItem) {
                // The bundled image is used when the theme supplies none.
                val drawable = provider.findDrawable(NoteThemeKeys.NO_ITEM_IMAGE)
                    ?: resources.getDrawable(R.drawable.zeropage_img_none04, null)
                view.setImageDrawable(drawable)
            } else {
                // The default icon is set first, so the image from an earlier no-item call is
                // replaced, and then the theme may override it.
                view.setImageResource(R.drawable.gr_error_icon)
                provider.applyElement(view, NoteThemeKeys.ERROR_MARK, null)
            }
        }
    }

    companion object {
        /**
         * Each entry ties a view id to a theme key. The init block applies all of them.
         */
        @JvmField
        val errorViewItems = arrayOf(
            ThemeElement(R.id.error_mark, 0, NoteThemeKeys.ERROR_MARK),
            ThemeElement(R.id.error_text, 0, NoteThemeKeys.ERROR_TEXT),
            ThemeElement(R.id.error_btn, 0, NoteThemeKeys.ERROR_BUTTON)
        )
    }
}
