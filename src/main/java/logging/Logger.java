package logging;

import android.util.Log;

/** Writes the app's error messages to the log. */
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
