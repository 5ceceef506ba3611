/*
 * Robolectric test of the scheduled-messages floating button. With the problem extra set, the test
 * tags list a problem icon after the normal icon; without it, only the normal icon appears.
 * Clicking the button starts the schedule sheet activity.
 */
package app.chat.scheduled

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.chat.schedule.ScheduleMessageSheetActivity
import jp.quatenex.line.androib.ComposeNodes
import jp.quatenex.line.androib.activity.chathistory.ChatRooms
import jp.quatenex.line.androib.model.ChatData
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScheduledChatActivityTest {
    @Before
    fun reopenComposeDispatcher() = ComposeNodes.reopenDispatcher()

    /**
     * Opens a group chat room, builds its scheduled-messages menu intent with the problem flag,
     * starts the activity and collects the test tag of every semantics node that has one.
     */
    private fun tags(hasProblem: Boolean): Pair<ScheduledChatActivity, List<String>> {
        val room = ChatRooms.open("c1", ChatData.TYPE_GROUP, "u0self", "u1")
        val intent = ChatRooms.menu(room, "Scheduled messages").putExtra(ScheduledChatActivity.EXTRA_HAS_PROBLEM, hasProblem)
        val activity = Robolectric.buildActivity(ScheduledChatActivity::class.java, intent).setup().get()
        return activity to ComposeNodes.nodes(activity.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
    }

    @Test
    fun buttonShowsTheProblemBadgeAndOpensTheScheduleSheet() {
        val (activity, tags) = tags(true)
        assertEquals(listOf("scheduled_message_floating_button_icon", "scheduled_message_floating_button_problem_icon"), tags)
        // The first node with a click action is taken as the button; its action is invoked
        // directly instead of through touch events.
        val button = ComposeNodes.nodes(activity.window.decorView).first { it.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick) }
        button.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!()
        assertEquals(ScheduleMessageSheetActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // A second activity started without the flag shows only the base icon.
        assertEquals(listOf("scheduled_message_floating_button_icon"), tags(false).second)
    }
}
