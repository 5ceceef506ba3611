/*
 * Reads feature switches from the private "features" SharedPreferences file. The companion factory
 * builds the provider from a Context, and each getFeatures call reads the stored value again into
 * a new Features snapshot.
 */
package featureconfig

import android.content.Context
import android.content.SharedPreferences
import component.ComponentFactory

class FeatureSettingsProvider private constructor(private val preferences: SharedPreferences) {
    /**
     * A missing HELP_CENTER_SEARCH key counts as enabled, so the feature stays on until false is
     * written.
     */
    fun getFeatures(): Features = Features(preferences.getBoolean("HELP_CENTER_SEARCH", true))

    class Features(private val helpCenterSearch: Boolean) {
        fun isHelpCenterSearchEnabled(): Boolean = helpCenterSearch
    }

    companion object : ComponentFactory<FeatureSettingsProvider>() {
        override fun create(context: Context) =
            FeatureSettingsProvider(context.getSharedPreferences("features", Context.MODE_PRIVATE))
    }
}
