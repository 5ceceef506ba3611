/*
 * Enum of settings sections, with one value, NOTICE.
 */
package settingsnav;

public enum SettingsSection {
    NOTICE
}
