package settingstracking;

/** The settings screens as the source of tracking events. */
public final class SettingsTrackingSource {
    public static final SettingsTrackingSource INSTANCE = new SettingsTrackingSource();

    private SettingsTrackingSource() {
    }
}
