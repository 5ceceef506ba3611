/*
 * Drives the backup password screen from a chat room. Once a backup exists for chat c1, a click on
 * the room's load-backup view starts the password activity for a result, and the test rebuilds
 * that activity from the captured intent. Text typed into the Compose field must reach
 * activity.password, and the "Reset password" link must finish the screen with
 * RESULT_RESET_PASSWORD.
 */
package app.premium.backup

import android.view.View
import backupserver.PremiumBackupServer
import jp.quatenex.line.androib.ComposeNodes
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.Settle
import jp.quatenex.line.androib.activity.chathistory.ChatRooms
import jp.quatenex.line.androib.model.ChatData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PremiumBackupPasswordActivityTest {
    /**
     * Runs before each test, ahead of building any Compose screen that the ComposeNodes helpers
     * act on.
     */
    @Before
    fun reopenComposeDispatcher() = ComposeNodes.reopenDispatcher()

    @Test
    fun typedPasswordReachesTheScreenAndTheLinkAsksForAReset() {
        PremiumBackupServer.get().activateForTest()
        PremiumBackupServer.get().backUp("c1", listOf("old"))
        val room = ChatRooms.open("c1", ChatData.TYPE_GROUP, "u0self", "u1")
        room.findViewById<View>(R.id.load_backup).performClick()
        // The click does not start the activity at once, so the test polls until a for-result
        // intent is queued before reading it.
        Settle.until { shadowOf(room).peekNextStartedActivityForResult() != null }
        val activity = Robolectric.buildActivity(PremiumBackupPasswordActivity::class.java, shadowOf(room).nextStartedActivity).setup().get()
        val root = activity.window.decorView

        ComposeNodes.type(root, "s3cret")
        assertEquals("s3cret", activity.password)
        // The link is found by its visible text, not by a view id.
        ComposeNodes.click(root, "Reset password")
        assertTrue(activity.isFinishing)
        assertEquals(PremiumBackupPasswordActivity.RESULT_RESET_PASSWORD, shadowOf(activity).resultCode)
    }
}
