package settingshandler;

import tracking.EventTracker;

/** Tracks an event of a settings screen. */
public interface SettingsEventHandler {
    void onEvent(EventTracker eventTracker);
}
