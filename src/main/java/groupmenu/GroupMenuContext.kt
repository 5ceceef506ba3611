package groupmenu

import android.content.Context
import grouptracking.TrackingEvent
import kotlinx.coroutines.CoroutineScope

/** A group list's context menu: where its events go, its screen, and what runs after a group is left. */
class GroupMenuContext(
    @JvmField val tracking: TrackingEvent,
    @JvmField val context: Context,
    val scope: CoroutineScope,
    val onLeft: suspend () -> Unit,
)
