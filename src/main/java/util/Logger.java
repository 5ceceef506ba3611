/*
 * Logs a failure message at error level under a fixed tag.
 */
package util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void fail(String message) {
        Log.e("Wallet", message);
    }
}
