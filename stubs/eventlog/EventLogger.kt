package eventlog

import android.content.Context
import component.ComponentFactory
import themelog.ThemeImpressionEvent

/** Stand-in for the event log service. */
class EventLogger {
    val events = ArrayList<ThemeImpressionEvent>()

    @Synchronized
    fun log(event: ThemeImpressionEvent) {
        events += event
    }

    companion object {
        @JvmField
        val KEY: ComponentFactory<EventLogger> = object : ComponentFactory<EventLogger>() {
            override fun create(context: Context): EventLogger = EventLogger()
        }
    }
}
