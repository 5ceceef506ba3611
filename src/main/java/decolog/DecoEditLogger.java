package decolog;

import tracking.EventTracker;

/** Logs what the user does while decorating the profile. */
public final class DecoEditLogger {
    public final EventTracker tracker;

    public DecoEditLogger(EventTracker tracker) {
        this.tracker = tracker;
    }
}
