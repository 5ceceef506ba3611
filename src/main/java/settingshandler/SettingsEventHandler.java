/*
 * Callback whose onEvent receives an EventTracker.
 */
package settingshandler;

import tracking.EventTracker;

public interface SettingsEventHandler {
    void onEvent(EventTracker eventTracker);
}
