package logcategory;

/** The part of the app an error report is about. */
public enum LogCategory {
    MEDIA_PICKER;

    public enum Level {
        ERROR,
        WARN
    }
}
