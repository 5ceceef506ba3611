/*
 * Sends click tracking events built from a category, an action and a label. invoke runs a block on
 * this sink so callers can group several log calls.
 */
package event

import com.linecorp.line.wallet.impl.categorylistmini.view.AdAction
import logging.LogCategory
import tracking.EventTracker
import trackingevent.TrackingEvent

class ModuleEventSink(private val tracker: EventTracker) {
    fun log(category: LogCategory, action: AdAction, label: String) {
        tracker.send(TrackingEvent.Click(null, category, action, label, null, 0))
    }

    operator fun invoke(event: ModuleEventSink.() -> Unit) = event()
}
