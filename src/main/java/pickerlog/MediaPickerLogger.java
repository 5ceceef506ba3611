/*
 * A single shared instance; the private constructor allows no other.
 */
package pickerlog;

public final class MediaPickerLogger {
    public static final MediaPickerLogger INSTANCE = new MediaPickerLogger();

    private MediaPickerLogger() {
    }
}
