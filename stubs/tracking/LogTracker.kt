package tracking

import android.content.Context
import component.ComponentFactory
import logtypes.LogEvent

/** Stand-in for the app's event-log service (the screens' view and click events). */
class LogTracker {
    @JvmField
    val events = mutableListOf<LogEvent>()

    @Synchronized
    fun track(event: LogEvent) {
        events.add(event)
    }

    companion object {
        @JvmField
        val KEY = object : ComponentFactory<LogTracker>() {
            override fun create(context: Context) = LogTracker()
        }
    }
}
