package pickerlog;

/** The media picker's logger. */
public final class MediaPickerLogger {
    public static final MediaPickerLogger INSTANCE = new MediaPickerLogger();

    private MediaPickerLogger() {
    }
}
