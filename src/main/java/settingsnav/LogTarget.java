package settingsnav;

/** The settings entries whose clicks are logged. */
public enum LogTarget {
    TARGET_ANNOUNCEMENTS
}
