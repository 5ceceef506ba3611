package settingsync

import android.content.Context
import component.ComponentFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sync.TalkSyncServer

/** Sends the account's settings to the server, so that its other devices get them. */
class SettingSyncManager {
    suspend fun update(key: Any, value: Boolean) = withContext(Dispatchers.IO) {
        TalkSyncServer.INSTANCE.updateSetting(key.toString(), value)
    }

    companion object {
        @JvmField
        val KEY: ComponentFactory<SettingSyncManager> = object : ComponentFactory<SettingSyncManager>() {
            override fun create(context: Context) = SettingSyncManager()
        }
    }
}
