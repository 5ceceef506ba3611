/*
 * Pairs an event tracker with a screen and declares nested key, label and screen value types.
 */
package grouptracking

import tracking.EventTracker

class TrackingEvent(@JvmField val eventBus: EventTracker, @JvmField val screen: Screen) {
    enum class Key { USER_TYPE }

    data class Label(val name: String)

    data class Screen(val name: String)
}
