package numbers;

/** Reads numbers that may be missing or malformed. */
public final class DateParser {
    private DateParser() {
    }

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
