package service;

import android.util.Log;

/** Logs what should not happen in the wallet's services. */
public final class ServiceLogger {
    private ServiceLogger() {
    }

    public static void fail(String message) {
        Log.e("WalletService", message);
    }
}
