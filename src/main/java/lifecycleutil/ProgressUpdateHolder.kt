/*
 * Registers itself on the lifecycle when constructed. Once a ProgressUpdate has been set, the next
 * ON_RESUME clears it and reports a SHOWN step with the owner's simple class name and the elapsed
 * milliseconds, so each update is reported at most once.
 */
package lifecycleutil

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import appcore.AppComponent
import searchui.ProgressUpdate

/** Reports how long a screen took to show. */
class ProgressUpdateHolder(private val appComponent: AppComponent, lifecycle: Lifecycle) : LifecycleEventObserver {
    var progressUpdate: ProgressUpdate? = null

    init {
        lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // With no pending update, every event is ignored.
        val update = progressUpdate ?: return
        if (event == Lifecycle.Event.ON_RESUME) {
            // The update is cleared before reporting, so a later resume without a new update
            // reports nothing.
            progressUpdate = null
            appComponent.tracker.markStep("SHOWN", arrayOf(source.javaClass.simpleName, update.elapsedMillis()))
        }
    }
}
