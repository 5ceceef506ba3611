/*
 * Enum of the three keys used in settings tracking.
 */
package settingstracking;

public enum SettingsTrackingKey {
    CATEGORY,
    TARGET_SELECT_CYCLE,
    PARAM_KEY_SELECTED_CYCLE
}
