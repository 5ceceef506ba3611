package settingstracker;

import tracking.EventTracker;

/** The tracker that a settings screen sends its events to. */
public final class SettingsTracker {
    public final EventTracker eventTracker;

    public SettingsTracker(EventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }
}
