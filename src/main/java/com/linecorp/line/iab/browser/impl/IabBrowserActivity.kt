/*
 * Builds an in-app browser screen in code: a search bar on top, a WebView with a suggestion panel
 * stacked over it, and a footer below. Page starts update PageViewModel's state, and finished
 * pages are recorded as visits in the browser history. The same history feeds the suggestion view
 * model behind the panel. Focusing or typing in the bar shows the panel, and choosing a suggestion
 * loads it and hides the panel.
 */
package com.linecorp.line.iab.browser.impl

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.linecorp.line.browserhistory.ui.impl.BrowserHistoryUiComponent
import com.linecorp.line.iab.search.ui.impl.IabSearchBarSuggestionViewModel
import dorravio.DorraVioBarSection
import jp.quatenex.line.androib.R
import component.AccountSettingsProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tracking.EventTracker

/** The in-app browser. */
class IabBrowserActivity : AppCompatActivity() {
    private lateinit var pageViewModel: PageViewModel

    /**
     * Throws if called before onCreate has assigned the lateinit field.
     */
    fun getPageViewModel(): PageViewModel = pageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, which skips the initial load at the end of
        // onCreate.
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        pageViewModel = PageViewModel(url)
        intent.getStringExtra(Intent.EXTRA_TITLE)?.let(::setTitle)
        val history = AccountSettingsProvider.get(this, BrowserHistoryUiComponent.KEY)
        val webView = WebView(this)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, startedUrl: String, favicon: Bitmap?) {
                pageViewModel.pageState.value = PageState(startedUrl)
            }

            override fun onPageFinished(view: WebView, finishedUrl: String) {
                // Falls back to the URL when the page has no title, and the visit write runs on
                // the IO dispatcher.
                val title = view.title ?: finishedUrl
                lifecycleScope.launch(Dispatchers.IO) { history.addVisit(finishedUrl, title, System.currentTimeMillis()) }
            }
        }
        val suggestions = IabSearchBarSuggestionViewModel(history)
        val panel = ComposeView(this)
        // Hidden until the search bar gains focus or its text changes.
        panel.visibility = View.GONE
        panel.setContent {
            // The lambdas clear the history, hide the panel, and load a chosen URL before hiding
            // the panel.
            DorraVioBarSection.showSuggestionState(
                suggestions.uiState.collectAsState().value, { suggestions.clearHistory() }, { panel.visibility = View.GONE },
                { url: String -> webView.loadUrl(url); panel.visibility = View.GONE }, Modifier, currentComposer, 0,
            )
        }
        val searchBar = EditText(this).apply { id = R.id.iab_search_bar_input; isSingleLine = true }
        // Sends the bar's current text to the suggestion view model and reveals the panel.
        fun suggest() = suggestions.onQueryChanged(searchBar.text.toString()).also { panel.visibility = View.VISIBLE }
        searchBar.setOnFocusChangeListener { _, focused -> if (focused) suggest() }
        searchBar.doAfterTextChanged { suggest() }
        val page = FrameLayout(this)
        page.addView(webView)
        // Added after the WebView, so the panel is drawn on top of the page.
        page.addView(panel)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(searchBar)
        // Zero height with weight 1 lets the page take the space left between the search bar and
        // the footer.
        root.addView(page, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(IabFooterView(this, this, IabFooterViewModel(AccountSettingsProvider.get(this, EventTracker.KEY))))
        setContentView(root)
        if (url.isNotEmpty()) {
            webView.loadUrl(url)
        }
    }

    data class PageState(val url: String)

    class PageViewModel(url: String) : ViewModel() {
        val pageState = MutableStateFlow(PageState(url))
    }

    companion object {
        const val EXTRA_URL = "url"

        @JvmStatic
        fun createIntent(context: Context, url: String): Intent =
            Intent(context, IabBrowserActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
