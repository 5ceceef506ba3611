/*
 * The shared static tracker and user properties only store values, and logged events collect in a
 * list.
 */
package analytics;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the analytics service. */
public final class AnalyticsManager {
    private static final Tracker TRACKER = new Tracker();
    private static final UserProperties USER_PROPERTIES = new UserProperties();

    private AnalyticsManager() {
    }

    public static Tracker getTracker() {
        return TRACKER;
    }

    public static UserProperties getUserProperties() {
        return USER_PROPERTIES;
    }

    public static final class Tracker {
        public final EventLogger eventLogger = new EventLogger();
        public volatile String userId;

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    public static final class EventLogger {
        public final List<String> events = new ArrayList<>();

        public synchronized void log(String event) {
            events.add(event);
        }
    }

    public static final class UserProperties {
        public volatile String displayName;

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }
    }
}
