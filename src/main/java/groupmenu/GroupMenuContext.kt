package groupmenu

import android.content.Context
import grouptracking.TrackingEvent
import kotlinx.coroutines.CoroutineScope

/** A group list's context menu. */
class GroupMenuContext(
    @JvmField val tracking: TrackingEvent,
    @JvmField val context: Context,
    val scope: CoroutineScope,
    val onLeft: suspend () -> Unit,
)
