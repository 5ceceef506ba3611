/*
 * Holds the EventTracker given at construction in a public final field.
 */
package settingstracker;

import tracking.EventTracker;

public final class SettingsTracker {
    public final EventTracker eventTracker;

    public SettingsTracker(EventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }
}
