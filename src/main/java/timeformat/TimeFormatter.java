/*
 * Formats a positive epoch time as a time of day when it falls on the current date and as a full
 * date otherwise, judging the day by comparing yyyyMMdd strings in the device's default time zone.
 */
package timeformat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats a chat's last-message time. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String format(long timeMillis) {
        // Zero and negative times are rejected with IllegalArgumentException rather than being
        // formatted.
        if (timeMillis <= 0) {
            throw new IllegalArgumentException("time " + timeMillis);
        }
        // Matching yyyyMMdd strings mean the same calendar day, so 09:05 today prints "09:05"
        // while any other day, past or future, prints in yyyy/MM/dd form; Locale.US keeps the
        // digits ASCII.
        String pattern = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(timeMillis))
            .equals(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date())) ? "HH:mm" : "yyyy/MM/dd";
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(timeMillis));
    }
}
