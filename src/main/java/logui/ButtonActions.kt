/*
 * Adds tap logging to a modifier. Each press that ends in a lift sends a click with the config's
 * screen, event and value to the EventTracker found for the current context; cancelled presses
 * send nothing.
 */
@file:JvmName("ButtonActions")

package logui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.composed
import component.AccountSettingsProvider
import logparams.ButtonConfig
import tracking.EventTracker
import trackingevent.TrackingEvent

/** A button's modifier that also logs each tap on it to the app's tracker, as config says. */
fun logged(modifier: Modifier, config: ButtonConfig): Modifier = modifier.composed {
    // Resolved inside composed, because reading LocalContext needs a composition.
    val tracker = AccountSettingsProvider.get(LocalContext.current, EventTracker.KEY)
    // Keyed on config, so a new config restarts the gesture loop and later taps log the new
    // values.
    Modifier.pointerInput(config) {
        awaitEachGesture {
            // requireUnconsumed = false counts the press even if another handler already consumed
            // it, and this wait does not consume the down itself.
            awaitFirstDown(requireUnconsumed = false)
            // Null when the pointer left the element or the change was consumed before the lift;
            // such gestures are not logged.
            if (waitForUpOrCancellation() != null) {
                tracker.send(TrackingEvent.Click(config.screen, null, config.event, config.value, null, 0))
            }
        }
    }
}
