/*
 * Single, eagerly built instance owning the one EventTracker that EventLogger.DEFAULT sends
 * through.
 */
package tracking;

public final class SettingsTrackerHolder {
    public static final SettingsTrackerHolder INSTANCE = new SettingsTrackerHolder();

    public final EventTracker tracker = new EventTracker();

    private SettingsTrackerHolder() {
    }
}
