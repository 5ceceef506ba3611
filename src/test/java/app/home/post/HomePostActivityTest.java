package app.home.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import jp.quatenex.line.androib.R;

@RunWith(RobolectricTestRunner.class)
public class HomePostActivityTest {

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
        assertNull(ShadowToast.getLatestToast());
        tapSound(false);
        assertEquals("This video has no sound.", ShadowToast.getTextOfLatestToast());
    }
}
