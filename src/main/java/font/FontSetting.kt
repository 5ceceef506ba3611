/*
 * Keeps a one-time "font setting visited" flag in a Preferences DataStore file named
 * font_settings. The KEY companion builds an instance from a Context, hasVisited reads the flag,
 * and setVisited stores true.
 */
package font

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import component.ComponentFactory
import kotlinx.coroutines.flow.first

/** The font settings in a Preferences DataStore ("font_settings"). */
class FontSetting(context: Context) {
    /**
     * DataStore allows only one active instance per file in a process, and each FontSetting
     * creates its own over this file.
     */
    private val store = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("font_settings") }
    private val hasVisited = booleanPreferencesKey("has_visited_font_setting")

    /**
     * Suspends until the first snapshot is read; an absent key reads as false, so a fresh install
     * reports not visited.
     */
    suspend fun hasVisited(): Boolean = store.data.first()[hasVisited] ?: false

    suspend fun setVisited() {
        store.edit { it[hasVisited] = true }
    }

    companion object KEY : ComponentFactory<FontSetting>() {
        override fun create(context: Context) = FontSetting(context)
    }
}
