/*
 * Sets a click listener that runs the block at most once per interval; the first click runs it at
 * once.
 */
package viewclick

import android.os.SystemClock
import android.view.View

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
