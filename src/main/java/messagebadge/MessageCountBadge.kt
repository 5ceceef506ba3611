/*
 * Reads and writes string settings in a Preferences DataStore kept in the chat_settings file,
 * using the key names held in the companion. getString takes one snapshot of the store's data and
 * returns null for a missing key. putString writes one key inside a single edit. The companion KEY
 * is the ComponentFactory that builds an instance from a Context.
 */
package messagebadge

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import component.ComponentFactory
import kotlinx.coroutines.flow.first

/** The chat settings kept in a Preferences DataStore ("chat_settings"). */
class MessageCountBadge(context: Context) {
    private val store = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("chat_settings") }

    /**
     * Suspends until the first snapshot arrives, and later changes to the store aren't observed by
     * this call.
     */
    suspend fun getString(key: String): String? = store.data.first()[stringPreferencesKey(key)]

    suspend fun putString(key: String, value: String) {
        store.edit { it[stringPreferencesKey(key)] = value }
    }

    companion object KEY : ComponentFactory<MessageCountBadge>() {
        const val BADGE_TYPE = "message_count_badge_type"
        const val SQUARE_MEMBER_ID = "square_recently_joined_my_member_id"
        const val SQUARE_MEMBER_DISPLAY_NAME = "square_recently_joined_my_member_display_name"

        override fun create(context: Context) = MessageCountBadge(context)
    }
}
