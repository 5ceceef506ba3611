package numbers;

/** Reads numbers that may be missing or malformed. */
public final class DateParser {
    private DateParser() {
    }

    /** The decimal number in text, or defaultValue when text is null or not one. */
    public static long parseLong(long defaultValue, String text) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
