/*
 * Robolectric tests of a home post screen. A region-blocked post shows an unavailability message,
 * and an open post loads its image from a local test server into the image loader's memory cache.
 * A second test checks that the sound button shows a toast only when the video has no sound.
 */
package app.home.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cdn.LocalCdn;
import coil3.SingletonImageLoader;
import jp.quatenex.line.androib.ComposeNodes;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.Settle;

@RunWith(RobolectricTestRunner.class)
public class HomePostActivityTest {

    @Before
    public void reopenComposeDispatcher() {
        ComposeNodes.reopenDispatcher();
    }

    /**
     * Starts the activity with the image URL and the region-blocked flag as extras.
     */
    private static HomePostActivity open(String url, boolean blocked) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePostActivity.class)
                .putExtra(HomePostActivity.EXTRA_IMAGE_URL, url).putExtra(HomePostActivity.EXTRA_REGION_BLOCKED, blocked);
        return Robolectric.buildActivity(HomePostActivity.class, intent).setup().get();
    }

    @Test
    public void aBlockedPostTellsItIsUnavailableAndAnOpenOneLoadsItsImage() throws Exception {
        // The blocked case needs no working image URL, because only the region message is checked.
        HomePostActivity blocked = open("http://127.0.0.1:1/post.png", true);
        ShadowLooper.idleMainLooper();
        assertTrue(ComposeNodes.texts(blocked.getWindow().getDecorView()).contains("This post isn't available in your region."));
        // The local server is closed when the try block ends, after the cache check.
        try (LocalCdn cdn = new LocalCdn()) {
            // Serves the raw bytes of a bundled drawable at /post/1.png.
            cdn.put("/post/1.png", RuntimeEnvironment.getApplication().getResources()
                    .openRawResource(R.drawable.home26_feed_image_geo_block).readAllBytes());
            open(cdn.baseUrl("post") + "1.png", false);
            coil3.memory.MemoryCache cache = SingletonImageLoader.get(RuntimeEnvironment.getApplication()).getMemoryCache();
            // Loading is asynchronous, so the test waits until the memory cache holds any key.
            Settle.until(() -> !cache.getKeys().isEmpty());
            // Only the first cached key is checked, so the test assumes the post image is the
            // first entry.
            assertTrue(cache.getKeys().iterator().next().getKey().endsWith("/post/1.png"));
        }
    }

    /**
     * Opens a post with the given sound flag, taps the sound button and runs pending main-looper
     * work so that any toast is shown.
     */
    private static void tapSound(boolean hasSound) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePostActivity.class)
                .putExtra(HomePostActivity.EXTRA_HAS_SOUND, hasSound);
        HomePostActivity activity = Robolectric.buildActivity(HomePostActivity.class, intent).setup().get();
        activity.findViewById(R.id.home_post_sound_button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tappingSoundOnAVideoWithoutSoundToastsNoSound() {
        tapSound(true);
        // With sound, no toast has been shown so far in this test.
        assertNull(ShadowToast.getLatestToast());
        tapSound(false);
        assertEquals("This video has no sound.", ShadowToast.getTextOfLatestToast());
    }
}
