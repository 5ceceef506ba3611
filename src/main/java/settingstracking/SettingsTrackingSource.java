/*
 * A stateless singleton, reached only through INSTANCE.
 */
package settingstracking;

public final class SettingsTrackingSource {
    public static final SettingsTrackingSource INSTANCE = new SettingsTrackingSource();

    private SettingsTrackingSource() {
    }
}
