/*
 * Exercises the browser history screen, reached from the in-app browser's footer menu or opened
 * directly. Its list and no-result containers each host a Compose root. Visits are added through
 * the component from AccountSettingsProvider. The tests then type queries, clear them and clear
 * the history, checking the rendered texts and how the search header and the clear and submit
 * buttons change. awaitText is the only wait: each poll advances the main looper and re-lays out
 * both Compose roots before reading texts.
 */
package com.linecorp.line.browserhistory.ui.impl

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import android.widget.EditText
import com.linecorp.line.iab.browser.impl.IabBrowserActivity
import component.AccountSettingsProvider
import jp.quatenex.line.androib.ComposeNodes
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.Settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BrowserHistoryActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun reopenComposeDispatcher() = ComposeNodes.reopenDispatcher()

    /**
     * On each poll it idles the main looper by 20 ms, then forces measure and layout on the first
     * child of both containers. The cast to RootForTest means each of those children must be a
     * Compose root. Finally it checks whether the text is among the rendered texts. With present
     * false, it instead waits for the text to disappear.
     */
    private fun awaitText(activity: BrowserHistoryActivity, text: String, present: Boolean = true) = Settle.until {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        listOf(R.id.browser_history_list, R.id.browser_history_no_result).forEach {
            ((activity.findViewById<View>(it) as ViewGroup).getChildAt(0) as RootForTest).measureAndLayoutForTest()
        }
        (text in ComposeNodes.texts(activity.window.decorView)) == present
    }

    @Test
    fun searchesTheHistoryOpenedFromTheInAppBrowser() {
        val history = AccountSettingsProvider.get(app, BrowserHistoryUiComponent.KEY)
        history.addVisit("https://example.com/news", "Morning news", 1)
        history.addVisit("https://example.com/recipes", "Soup recipes", 2)
        val browser = Robolectric.buildActivity(IabBrowserActivity::class.java, IabBrowserActivity.createIntent(app, "https://example.com")).setup().get()
        browser.findViewById<View>(R.id.iab_footer_menu_button)!!.performClick()
        browser.findViewById<View>(R.id.iab_footer_menu_history)!!.performClick()
        val activity = Robolectric.buildActivity(BrowserHistoryActivity::class.java, shadowOf(browser).nextStartedActivity).setup().get()
        awaitText(activity, "Soup recipes")
        val clear = activity.findViewById<View>(R.id.browser_history_search_clear_button)!!
        val submit = activity.findViewById<View>(R.id.browser_history_search_submit_button)!!
        // With an empty query, the clear button is hidden but keeps its space and submit is
        // disabled.
        assertEquals(View.INVISIBLE, clear.visibility)
        assertFalse(submit.isEnabled)

        val input = activity.findViewById<EditText>(R.id.browser_history_search_input_edittext)!!
        // The list filters as the text changes. No submit click is needed for "news" to drop the
        // recipes entry.
        input.setText("news")
        awaitText(activity, "Soup recipes", present = false)
        awaitText(activity, "Morning news")
        assertEquals(View.VISIBLE, clear.visibility)
        assertTrue(submit.isEnabled)
        // A query with no match shows the shared no-result string instead of an empty list.
        input.setText("weather")
        awaitText(activity, app.getString(R.string.search_common_noresult))

        // Clearing empties the query, so the full list returns and the no-result text is gone.
        clear.performClick()
        awaitText(activity, "Soup recipes")
        assertFalse(app.getString(R.string.search_common_noresult) in ComposeNodes.texts(activity.window.decorView))
    }

    @Test
    fun clearPageHidesTheSearchAndEmptiesTheHistory() {
        AccountSettingsProvider.get(app, BrowserHistoryUiComponent.KEY).addVisit("https://example.com", "Example", 1)
        val activity = Robolectric.buildActivity(BrowserHistoryActivity::class.java).setup().get()
        awaitText(activity, "Example")
        val header = activity.findViewById<View>(R.id.browser_history_ui_search_header)!!
        // The first click only shows a guide and removes the search header from the layout. The
        // second click below empties the history, shows the no-result text and brings the header
        // back.
        ComposeNodes.click(activity.window.decorView, "Clear history")
        awaitText(activity, app.getString(R.string.browser_history_clear_guide))
        assertEquals(View.GONE, header.visibility)

        ComposeNodes.click(activity.window.decorView, "Clear history")
        awaitText(activity, app.getString(R.string.search_common_noresult))
        assertEquals(View.VISIBLE, header.visibility)
    }
}
