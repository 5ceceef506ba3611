package themelog

import logoptions.LogOptions
import logparams.LogCategory
import logparams.LogParam

/** A tile of a theme page was seen. */
class ThemeImpressionEvent(val key: String, val params: Map<LogParam, String>, val options: LogOptions) {

    companion object {
        @JvmField
        val CATEGORY = LogCategory.THEME_VIDEOS
    }
}
