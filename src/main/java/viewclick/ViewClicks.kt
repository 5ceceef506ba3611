package viewclick

import android.os.SystemClock
import android.view.View

/** Runs block on a click, but not again within intervalMs of the last click it ran for. */
fun View.onClick(intervalMs: Long, block: () -> Unit) {
    var lastRun = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastRun == 0L || now - lastRun >= intervalMs) {
            lastRun = now
            block()
        }
    }
}
