/*
 * Enum of tracked settings screens, with one value.
 */
package settingstracking;

public enum SettingsScreen {
    SETTINGS_BACKUP_AUTO_SETTINGS
}
