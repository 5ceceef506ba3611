package log

import android.util.Log

/**
 * Writes a throwable to the Android log at error level under the "Pay" tag, with its message and
 * stack trace.
 */
object Logger {
    fun e(error: Throwable) {
        Log.e("Pay", error.message, error)
    }
}
