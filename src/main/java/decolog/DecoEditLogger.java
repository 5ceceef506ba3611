/*
 * Holds one EventTracker, given at construction, in a public final field.
 */
package decolog;

import tracking.EventTracker;

public final class DecoEditLogger {
    public final EventTracker tracker;

    public DecoEditLogger(EventTracker tracker) {
        this.tracker = tracker;
    }
}
