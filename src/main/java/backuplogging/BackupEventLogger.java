/*
 * Sends backup clicks to the tracker as Click events under "backup", carrying the given category,
 * action and value, an empty map and 0.
 */
package backuplogging;

import java.util.Collections;

import tracking.EventTracker;
import trackingevent.TrackingEvent;

public final class BackupEventLogger {
    private final EventTracker tracker;

    public BackupEventLogger(EventTracker tracker) {
        this.tracker = tracker;
    }

    public static void log(BackupEventLogger logger, Object category, Object action, Object label, Object value, int defaults) {
        logger.tracker.send(new TrackingEvent.Click("backup", category, action, value, Collections.emptyMap(), 0));
    }
}
