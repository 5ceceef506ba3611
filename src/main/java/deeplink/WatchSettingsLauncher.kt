package deeplink

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Opens the watch settings page once factory has made its intent (nothing when it makes none). */
internal object WatchSettingsLauncher {
    @JvmStatic
    fun open(context: Context, factory: NavigationSettingsHandler.SettingsIntentFactory) {
        CoroutineScope(Dispatchers.Main.immediate).launch {
            val intent: Intent? = factory.createWatchSettingsIntent(context)
            intent?.let { context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        }
    }
}
