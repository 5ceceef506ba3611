/*
 * Loads the URL extra into a WebView obtained from a DispatchFunction. Each time a page finishes,
 * it runs another DispatchFunction built on pageLoaded.
 */
package com.linecorp.line.ladsdk.ui.inventory.timeline.video

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import app.fendedex.DispatchFunction
import jp.quatenex.line.androib.R

/** The landing page of an ad video's link. */
class LadVideoLinkActivity : AppCompatActivity() {

    /**
     * Resolved on first use, which comes after setContentView; a null result means no client is
     * set and nothing loads.
     */
    val webView: WebView? by lazy { DispatchFunction(this, 2).invoke() as WebView? }

    val pageLoaded = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lad_video_link_activity)
        val onLoaded = DispatchFunction(pageLoaded, 1)
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                onLoaded.invoke()
            }
        }
        intent.getStringExtra(EXTRA_URL)?.let { webView?.loadUrl(it) }
    }

    companion object {
        const val EXTRA_URL = "url"
    }
}
