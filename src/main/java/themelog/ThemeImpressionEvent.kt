/*
 * Carries one theme impression log entry: a key string, parameters keyed by LogParam, and
 * LogOptions; every instance shares CATEGORY, the THEME_VIDEOS log category.
 */
package themelog

import logoptions.LogOptions
import logparams.LogCategory
import logparams.LogParam

class ThemeImpressionEvent(val key: String, val params: Map<LogParam, String>, val options: LogOptions) {

    companion object {
        @JvmField
        val CATEGORY = LogCategory.THEME_VIDEOS
    }
}
