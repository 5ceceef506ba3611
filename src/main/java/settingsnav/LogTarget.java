/*
 * Enum of log targets, with one value, TARGET_ANNOUNCEMENTS.
 */
package settingsnav;

public enum LogTarget {
    TARGET_ANNOUNCEMENTS
}
