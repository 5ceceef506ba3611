/*
 * Static logging helpers under the "Logger" tag; error and log both write at the Android error
 * level.
 */
package logging;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void log(String message) {
        Log.e(TAG, message);
    }
}
