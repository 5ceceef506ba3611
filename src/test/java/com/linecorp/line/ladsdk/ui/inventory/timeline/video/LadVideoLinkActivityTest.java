package com.linecorp.line.ladsdk.ui.inventory.timeline.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LadVideoLinkActivityTest {

    @Test
    public void landingPageLoadsTheLinkAndMarksWhenLoaded() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LadVideoLinkActivity.class)
            .putExtra(LadVideoLinkActivity.EXTRA_URL, "https://example.com/landing");
        LadVideoLinkActivity activity = Robolectric.buildActivity(LadVideoLinkActivity.class, intent).setup().get();
        WebView webView = activity.getWebView();
        assertEquals("https://example.com/landing", shadowOf(webView).getLastLoadedUrl());
        assertFalse(activity.getPageLoaded().getValue());

        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://example.com/landing");
        assertTrue(activity.getPageLoaded().getValue());
    }
}
