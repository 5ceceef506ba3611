package app.chat.schedule

import jp.quatenex.line.androib.ComposeNodes
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScheduleMessageSheetActivityTest {
    @Before
    fun reopenComposeDispatcher() = ComposeNodes.reopenDispatcher()

    @Test
    fun sheetShowsItsTitle() {
        val activity = Robolectric.buildActivity(ScheduleMessageSheetActivity::class.java).setup().get()
        assertTrue(ComposeNodes.texts(activity.window.decorView).contains("Date and time"))
    }
}
