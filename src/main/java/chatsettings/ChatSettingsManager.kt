/*
 * Tracks the revision of the chat settings sync in the chat_settings_sync preferences, where a
 * stored 0, or no value at all, means a refresh is due.
 */
package chatsettings

import android.content.Context
import auth.AuthState
import component.ComponentFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sync.TalkSyncServer
import syncpriority.RefreshPriority

/** The settings of each chat (notifications, pins), kept in step with the server while logged in. */
class ChatSettingsManager(context: Context) {
    private val preferences = context.getSharedPreferences("chat_settings_sync", Context.MODE_PRIVATE)

    fun isEnabled(): Boolean = AuthState.isLoggedIn()

    fun shouldRefresh(): Boolean = preferences.getLong("revision", 0L) == 0L

    /**
     * Resets the revision to 0, so shouldRefresh answers true until the next refresh stores a
     * nonzero revision.
     */
    fun prepare() {
        preferences.edit().putLong("revision", 0L).apply()
    }

    suspend fun refresh(priority: RefreshPriority) = withContext(Dispatchers.IO) {
        // Stores the revision that the sync returns together with the priority's name; a returned
        // revision of 0 leaves shouldRefresh true.
        preferences.edit().putLong("revision", TalkSyncServer.INSTANCE.sync("chat_settings")).putString("priority", priority.name).apply()
    }

    companion object {
        @JvmField
        val KEY: ComponentFactory<ChatSettingsManager> = object : ComponentFactory<ChatSettingsManager>() {
            override fun create(context: Context) = ChatSettingsManager(context)
        }
    }
}
