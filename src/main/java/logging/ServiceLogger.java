/*
 * Static logging helpers under the "ServiceLogger" tag: warn writes at warning level, while log
 * writes at error level.
 */
package logging;

import android.util.Log;

public final class ServiceLogger {
    private static final String TAG = "ServiceLogger";

    private ServiceLogger() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void log(String message) {
        Log.e(TAG, message);
    }
}
