package app.premium.backup

import jp.quatenex.line.androib.ComposeNodes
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
    @Before
    fun reopenComposeDispatcher() = ComposeNodes.reopenDispatcher()

    @Test
    fun typedPasswordReachesTheScreenAndTheLinkAsksForAReset() {
        val activity = Robolectric.buildActivity(PremiumBackupPasswordActivity::class.java).setup().get()
        val root = activity.window.decorView

        ComposeNodes.type(root, "s3cret")
        assertEquals("s3cret", activity.password)
        ComposeNodes.click(root, "Reset password")
        assertTrue(activity.isFinishing)
        assertEquals(PremiumBackupPasswordActivity.RESULT_RESET_PASSWORD, shadowOf(activity).resultCode)
    }
}
