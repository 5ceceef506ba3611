package log

import android.util.Log

/** The pay screens' error log. */
object Logger {
    fun e(error: Throwable) {
        Log.e("Pay", error.message, error)
    }
}
