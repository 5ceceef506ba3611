/*
 * Logs failure messages at error level under the tag "WalletService".
 */
package service;

import android.util.Log;

public final class ServiceLogger {
    private ServiceLogger() {
    }

    public static void fail(String message) {
        Log.e("WalletService", message);
    }
}
