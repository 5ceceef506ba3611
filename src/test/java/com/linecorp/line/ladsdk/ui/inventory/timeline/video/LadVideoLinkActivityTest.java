/*
 * Robolectric test that goes from the main screen's square tab to the open chat tab, checks that
 * its ad card shows the title and advertiser of the fixed ad held by the ad server, and follows
 * the card's action button into the landing page activity. The page's WebView must have loaded the
 * ad's link URL, and the activity's page-loaded flag must stay false until the WebView client
 * reports that the page finished.
 */
package com.linecorp.line.ladsdk.ui.inventory.timeline.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.activity.main.MainActivity;
import jp.quatenex.line.androib.activity.square.OpenChatTabActivity;
import videoad.VideoAdServer;

@RunWith(RobolectricTestRunner.class)
public class LadVideoLinkActivityTest {

    @Test
    public void theSquareTabsAdCardShowsTheAdAndItsButtonOpensTheLandingPageWhichMarksWhenLoaded() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each screen is built from the intent its predecessor's shadow recorded, which keeps the
        // test on the path that real navigation takes.
        main.findViewById(R.id.main_tab_square).performClick();
        OpenChatTabActivity tab = Robolectric.buildActivity(OpenChatTabActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(VideoAdServer.openChatTabAd.getTitle(), ((TextView) tab.findViewById(R.id.gcs_openchat_tab_card_video_ad_title)).getText().toString());
        assertEquals(VideoAdServer.openChatTabAd.getAdvertiser(), ((TextView) tab.findViewById(R.id.gcs_openchat_tab_card_video_ad_advertiser)).getText().toString());
        tab.findViewById(R.id.gcs_openchat_tab_card_video_action_button).performClick();
        Intent intent = shadowOf(tab).getNextStartedActivity();
        LadVideoLinkActivity activity = Robolectric.buildActivity(LadVideoLinkActivity.class, intent).setup().get();
        WebView webView = activity.getWebView();
        assertEquals(VideoAdServer.openChatTabAd.getLinkUrl(), shadowOf(webView).getLastLoadedUrl());
        // No page-finished callback has run yet, so the flag must still be false.
        assertFalse(activity.getPageLoaded().getValue());

        // The WebView client's finish callback is called directly, because Robolectric loads
        // nothing, and this alone must set the flag.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, VideoAdServer.openChatTabAd.getLinkUrl());
        assertTrue(activity.getPageLoaded().getValue());
    }
}
