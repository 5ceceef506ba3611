package util;

import android.util.Log;

/** Logs what should not happen in the wallet's views. */
public final class Logger {
    private Logger() {
    }

    public static void fail(String message) {
        Log.e("Wallet", message);
    }
}
