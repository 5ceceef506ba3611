/*
 * Bundles tracking, a Context, a coroutine scope and a suspend callback that runs after leaving a
 * group.
 */
package groupmenu

import android.content.Context
import grouptracking.TrackingEvent
import kotlinx.coroutines.CoroutineScope

class GroupMenuContext(
    @JvmField val tracking: TrackingEvent,
    @JvmField val context: Context,
    val scope: CoroutineScope,
    val onLeft: suspend () -> Unit,
)
