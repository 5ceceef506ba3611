package diagnostics;

import android.util.Log;

/** Reports faults: error() writes the message to the log, fail() throws it. */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    /** Throws a NullPointerException with the message, as a view binding does for a missing view. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
