/*
 * Sends click events from the pay screens to the EventTracker that AccountSettingsProvider returns
 * for the application context.
 */
package analytics;

import component.AccountSettingsProvider;
import jp.quatenex.line.androib.LineApplication;
import tracking.EventTracker;
import tracking.TrackingArea;
import tracking.TrackingTarget;
import trackingevent.TrackingEvent;

/** Logs the pay screens' clicks to the app's tracker. */
public final class PayTracker {
    private PayTracker() {
    }

    public static void logClick(TrackingArea area, TrackingTarget target, Object value, int defaults) {
        EventTracker tracker = AccountSettingsProvider.get(LineApplication.AppHolder.get(), EventTracker.KEY);
        // When the 4 bit of defaults is set, value is sent as null. For example, defaults 5 drops
        // it and defaults 3 keeps it.
        tracker.send(new TrackingEvent.Click(null, area, target, (defaults & 4) != 0 ? null : value, null, 0));
    }
}
