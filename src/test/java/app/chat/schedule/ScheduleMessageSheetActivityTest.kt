/*
 * Robolectric test of the schedule message sheet. It checks the title text, then drags the handle
 * down with synthetic touch events until the panel's offset is positive. Finally it invokes the
 * handle's click action and expects the activity to finish.
 */
package app.chat.schedule

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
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
    fun sheetShowsItsTitleAndItsHandleDragsItDownAndClickClosesIt() {
        val activity = Robolectric.buildActivity(ScheduleMessageSheetActivity::class.java).setup().get()
        val decor = activity.window.decorView
        assertTrue(ComposeNodes.texts(decor).contains("Date and time"))
        // The handle is taken to be the first semantics node that has a click action.
        val handle = ComposeNodes.nodes(decor).first { it.config.contains(SemanticsActions.OnClick) }
        val x = handle.boundsInRoot.center.x
        var y = handle.boundsInRoot.center.y
        val start = SystemClock.uptimeMillis()
        // Down, two moves and up, 20 ms apart; each event after the first sits 60 px lower, so the
        // pointer ends 180 px below where it started.
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            if (i > 0) y += 60f
            decor.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20L, action, x, y, 0))
            // Compose is idled after each event so the gesture is handled one step at a time.
            ComposeNodes.idle()
        }
        assertTrue(activity.panel.offset > 0f)

        handle.config[SemanticsActions.OnClick].action!!()
        assertTrue(activity.isFinishing)
    }
}
