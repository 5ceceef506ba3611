/*
 * Sends a chat send-click event and attaches earlier-set parameters only when they were recorded
 * for the same text; getAndSet clears them either way, so they apply at most once.
 */
package sendtracking

import tracking.EventTracker
import trackingevent.TrackingEvent
import java.util.concurrent.atomic.AtomicReference

class SendClickTracker(private val tracker: EventTracker) {
    class Params(val text: String, val parameters: Map<*, *>)

    @JvmField val pendingParams = AtomicReference<Params?>()

    fun onSendClick(text: String) {
        val params = pendingParams.getAndSet(null)?.takeIf { it.text == text }
        tracker.send(TrackingEvent.Click(null, "chat", "send", null, params?.parameters ?: emptyMap<Any, Any>(), 0))
    }
}
