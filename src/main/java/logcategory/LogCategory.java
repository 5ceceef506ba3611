package logcategory;

/**
 * Log categories, here only MEDIA_PICKER, with a nested Level of ERROR or WARN.
 */
public enum LogCategory {
    MEDIA_PICKER;

    public enum Level {
        ERROR,
        WARN
    }
}
