package errors;

import android.util.Log;

/** Records an error that the app recovers from. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void report(String message) {
        Log.e("ErrorLogger", message);
    }
}
