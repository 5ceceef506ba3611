/*
 * Formats an epoch time with a caller-given SimpleDateFormat pattern in UTC whatever the device
 * time zone, using US locale symbols; format(0, "HH:mm") gives "00:00" and format(3600000,
 * "HH:mm") gives "01:00".
 */
package timeutil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class Timestamps {
    private Timestamps() {
    }

    public static String format(long millis, String pattern) {
        // An invalid pattern makes this constructor throw IllegalArgumentException.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
