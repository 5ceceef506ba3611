/*
 * Robolectric test that drives the in-app browser's search bar against seeded browsing history and
 * reads the Compose suggestion panel as a flat list of on-screen texts. Two visits are stored
 * first, then the browser activity is built and its search bar, page container and panel are found
 * by position in the view tree. A local helper advances the main looper and forces a Compose
 * layout pass until the texts match. The steps run in order: focusing, filtering, deleting an
 * entry, opening one, then clearing all, with the history store checked after each change.
 */
package com.linecorp.line.iab.search.ui.impl

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.linecorp.line.browserhistory.ui.impl.BrowserHistoryUiComponent
import com.linecorp.line.iab.browser.impl.IabBrowserActivity
import component.AccountSettingsProvider
import jp.quatenex.line.androib.ComposeNodes
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.Settle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IabSearchBarSuggestionTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theSearchBarSuggestsRemovesAndOpensVisitedPages() {
        ComposeNodes.reopenDispatcher()
        val history = AccountSettingsProvider.get(app, BrowserHistoryUiComponent.KEY)
        // The third arguments 1 and 2 set the order, and the panel lists the recipes visit, added
        // with 2, above the news visit.
        history.addVisit("https://example.com/news", "Morning news", 1)
        history.addVisit("https://example.com/recipes", "Soup recipes", 2)
        val browser = Robolectric.buildActivity(IabBrowserActivity::class.java, IabBrowserActivity.createIntent(app, "")).setup().get()
        val bar = browser.findViewById<EditText>(R.id.iab_search_bar_input)
        val screen = browser.window.decorView
        // The bar's parent holds the page container as its second child, and that container holds
        // the WebView at index 0 and the suggestion panel at index 1.
        val page = (bar.parent as ViewGroup).getChildAt(1) as ViewGroup
        val panel = page.getChildAt(1) as ViewGroup
        // Retries until the screen's texts equal the expected list, each round idling the main
        // looper 20 ms and measuring the panel's Compose root so that pending recomposition shows.
        fun shown(expected: List<String>) {
            Settle.until {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                (panel.getChildAt(0) as RootForTest).measureAndLayoutForTest()
                ComposeNodes.texts(screen) == expected
            }
        }

        bar.requestFocus()
        // With focus and empty text, every stored visit is listed along with the Clear history and
        // Cancel entries.
        shown(listOf("Clear history", "Cancel", "https://example.com/recipes", "https://example.com/news"))
        bar.setText("news")
        // Typing "news" keeps only the matching URL and drops the Clear history entry.
        shown(listOf("Cancel", "https://example.com/news"))
        // The last node with a content description is clicked through its semantics action; the
        // checks that follow show it removes the news visit from both the panel and the store.
        ComposeNodes.nodes(screen).last { it.config.getOrNull(SemanticsProperties.ContentDescription) != null }
            .config[SemanticsActions.OnClick].action!!()
        shown(listOf(app.getString(R.string.search_common_noresult), "Cancel"))
        // An empty query with offset 0 and limit 10 returns every stored visit, here only the
        // recipes page.
        assertEquals(listOf("https://example.com/recipes"), history.find("", 0, 10).map { it.url })

        bar.setText("")
        shown(listOf("Clear history", "Cancel", "https://example.com/recipes"))
        ComposeNodes.click(screen, "https://example.com/recipes")
        // Picking a suggestion loads its URL into the page's WebView and hides the panel.
        assertEquals("https://example.com/recipes", shadowOf(page.getChildAt(0) as WebView).lastLoadedUrl)
        assertEquals(View.GONE, panel.visibility)
        // Resetting the text to empty shows the panel again so the clear action can be reached.
        bar.setText("")
        shown(listOf("Clear history", "Cancel", "https://example.com/recipes"))
        ComposeNodes.click(screen, "Clear history")
        shown(listOf(app.getString(R.string.search_common_noresult), "Cancel"))
        assertEquals(emptyList<Any>(), history.find("", 0, 10))
    }
}
