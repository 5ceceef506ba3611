/*
 * Renders FloatingButton with a Visible state whose problem flag comes from the hasProblem intent
 * extra, or false when that extra is absent. The activity passes itself as the button's callbacks
 * and handles a click by starting the schedule sheet activity.
 */
package app.chat.scheduled

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.chat.schedule.ScheduleMessageSheetActivity
import scheduledaction.FloatingButtonCallbacks
import scheduledstate.FloatingButtonUiState

/** A chat's screen with the scheduled-messages floating button, which opens the schedule sheet. */
class ScheduledChatActivity : ComponentActivity(), FloatingButtonCallbacks {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val state = FloatingButtonUiState.Visible(48, 48, intent.getBooleanExtra(EXTRA_HAS_PROBLEM, false))
        setContent { FloatingButton(state, this) }
    }

    override fun onFloatingButtonClicked() {
        startActivity(Intent(this, ScheduleMessageSheetActivity::class.java))
    }

    companion object {
        /**
         * Key under which callers put a boolean to set the button's problem flag.
         */
        const val EXTRA_HAS_PROBLEM = "hasProblem"
    }
}
