/*
 * Sends settings click events. DEFAULT wraps the tracker owned by SettingsTrackerHolder, and
 * logEvent sends a Click whose page and category are both "settings", with the given target, a
 * null value, an empty parameter map and no defaults bits set.
 */
package tracking;

import java.util.Collections;

import trackingevent.TrackingEvent;

public final class EventLogger {
    public static final EventLogger DEFAULT = new EventLogger(SettingsTrackerHolder.INSTANCE.tracker);

    public final EventTracker tracker;

    public EventLogger(EventTracker tracker) {
        this.tracker = tracker;
    }

    public static void logEvent(EventLogger logger, Object target) {
        logger.tracker.send(new TrackingEvent.Click("settings", "settings", target, null, Collections.emptyMap(), 0));
    }
}
