/*
 * Drives ThemeVideosActivity against the timeline server fake. video builds a post whose media id
 * is derived from the post id. open starts the activity with a theme intent and blocks until the
 * controller's load finishes. Tests then read the grid, the error stub, the refresh layout and the
 * header alphas through page.controller. Impression events are read from the EventLogger fetched
 * from AccountSettingsProvider.
 */
package timeline

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.post.HomePostActivity
import com.linecorp.line.timeline.TimelineActivity
import com.linecorp.line.timeline.model.enums.ShareScopeType
import component.AccountSettingsProvider
import eventlog.EventLogger
import jp.quatenex.line.androib.LineApplication
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.Settle
import lazyview.LazyViewStub
import logparams.LogParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import post.PostAuthor
import post.PostContent
import post.PostMedia
import post.PostResult
import timelineserver.TimelineServer

@RunWith(RobolectricTestRunner::class)
class ThemeVideosActivityTest {
    private val app = RuntimeEnvironment.getApplication() as LineApplication
    private val server = AccountSettingsProvider.get(app, TimelineServer.KEY)

    /**
     * Posts are public and not geo-blocked unless stated; the lights id is "l-" plus the post id,
     * so "p3" gives "l-p3".
     */
    private fun video(id: String, text: String, geoBlocked: Boolean = false, scope: ShareScopeType = ShareScopeType.ALL) =
        PostResult(id, PostAuthor("u1"), null, PostContent(text, scope, null, PostMedia.Lights("l-$id", null)), null, geoBlocked)

    /**
     * The default intent sets theme id, label and keyword; the grid test passes the intent started
     * by the timeline screen instead.
     */
    private fun open(intent: Intent = Intent(app, ThemeVideosActivity::class.java).putExtra(ThemeVideosActivity.EXTRA_THEME_ID, "#sea")
        .putExtra(ThemeVideosActivity.EXTRA_THEME_LABEL, "sea").putExtra(ThemeVideosActivity.EXTRA_THEME_KEYWORD, "#sea")): ActivityController<ThemeVideosActivity> {
        return Robolectric.buildActivity(ThemeVideosActivity::class.java, intent).setup().also { awaitLoad(it.get()) }
    }

    /**
     * A null loadTask counts as not completed, so this also waits for the load to start.
     */
    private fun awaitLoad(page: ThemeVideosActivity) = Settle.until { page.controller.loadTask?.isCompleted == true }

    @Test
    fun gridShowsTheThemesVideosAndLogsAnImpressionWhenATileGoes() {
        // Three posts: p2, shared with scope NONE, is left out, so the grid holds 2. The
        // geo-blocked p3 is shown first with a mask background, and clicking it passes
        // EXTRA_REGION_BLOCKED as true.
        server.addPost(video("p1", "Waves #sea"))
        server.addPost(video("p2", "Only mine #sea", scope = ShareScopeType.NONE))
        server.addPost(video("p3", "Shore #sea", geoBlocked = true))
        val timeline = Robolectric.buildActivity(TimelineActivity::class.java).setup().get()
        timeline.findViewById<LinearLayout>(R.id.timeline_themes)!!.getChildAt(0).performClick()
        val controller = open(shadowOf(timeline).nextStartedActivity)
        val grid = controller.get().findViewById<RecyclerView>(R.id.theme_grid)!!

        assertEquals(2, grid.adapter!!.itemCount)
        val first = grid.getChildAt(0)
        assertEquals("Shore #sea", first.findViewById<TextView>(R.id.theme_grid_item_description)!!.text.toString())
        assertNotNull(first.findViewById<View>(R.id.theme_grid_item_geo_block_mask)!!.background)
        first.performClick()
        assertTrue(shadowOf(controller.get()).nextStartedActivity.getBooleanExtra(HomePostActivity.EXTRA_REGION_BLOCKED, false))

        // The impression for p3 is read after the activity is paused, stopped and destroyed. It
        // must carry index 0, its lights id, user type "user", the theme id and keyword, and
        // category "themevideos".
        controller.pause().stop().destroy()

        val event = AccountSettingsProvider.get(app, EventLogger.KEY).events.first { it.params[LogParam.POST_ID] == "p3" }
        assertEquals("0", event.params[LogParam.INDEX])
        assertEquals("l-p3", event.params[LogParam.LIGHTS_ID])
        assertEquals("user", event.params[LogParam.USER_TYPE])
        assertEquals("#sea", event.params[LogParam.THEME_ID])
        assertEquals("#sea", event.params[LogParam.THEME_KEYWORD])
        assertEquals("themevideos", event.params[LogParam.EVENT_CATEGORY])
    }

    @Test
    fun emptyThemeTellsSoUntilAReloadFindsVideos() {
        // With no posts, the error stub shows the no-public-videos text.
        val page = open().get()
        val message = page.findViewById<TextView>(R.id.timeline_error_message)!!
        assertEquals(page.getString(R.string.linevoom_themevideos_desc_nopublicvideosundertheme), message.text.toString())
        assertTrue(page.controller.errorView.state is LazyViewStub.State.Shown)

        // After a post is added, a manual load fills one item, hides the stub and clears the
        // refreshing flag set just before.
        server.addPost(video("p1", "Waves #sea"))
        page.controller.refreshLayout.isRefreshing = true
        page.controller.load()
        awaitLoad(page)

        assertEquals(1, page.controller.adapter.itemCount)
        assertTrue(page.controller.errorView.state is LazyViewStub.State.Hidden)
        assertEquals(false, page.controller.refreshLayout.isRefreshing)
    }

    @Test
    fun collapsingHeaderFadesItsContentIntoTheTitleAndStopsPullToRefresh() {
        val page = open().get()
        val binding = page.controller.pageBinding
        val listener = AppBarOffsetListener(page.controller)

        // An offset of minus half the app bar height is half collapsed. Pull-to-refresh is
        // disabled, and both header content and title reach alpha 0.5, so the title alpha follows
        // the collapsed fraction: offset 0 gives 0.
        listener.onOffsetChanged(binding.appBar, -binding.appBar.height / 2)
        assertEquals(false, page.controller.refreshLayout.isEnabled)
        assertEquals(0.5f, binding.headerContent.alpha, 0.01f)
        assertEquals(0.5f, binding.header.titleTextView.alpha, 0.01f)

        listener.onOffsetChanged(binding.appBar, 0)
        assertTrue(page.controller.refreshLayout.isEnabled)
        assertEquals(0f, binding.header.titleTextView.alpha, 0.01f)
    }
}
