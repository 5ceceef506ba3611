/*
 * Static helpers that either log a message at error level under one tag or throw it as an
 * exception.
 */
package diagnostics;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
