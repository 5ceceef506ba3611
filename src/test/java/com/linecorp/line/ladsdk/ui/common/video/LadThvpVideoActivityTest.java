/*
 * Taps the play button on the open chat tab's video card, builds the video activity from the
 * intent that tap started, and checks that the activity set its close transition to exit with the
 * slide-down animation.
 */
package com.linecorp.line.ladsdk.ui.common.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.activity.square.OpenChatTabActivity;

@RunWith(RobolectricTestRunner.class)
public class LadThvpVideoActivityTest {
    @Test
    public void closingSlidesTheVideoDown() {
        OpenChatTabActivity tab = Robolectric.buildActivity(OpenChatTabActivity.class).setup().get();
        tab.findViewById(R.id.gcs_openchat_tab_card_video_play_btn).performClick();
        // The intent recorded by the tab's shadow is reused as is, so the player gets the same
        // extras the card sent.
        LadThvpVideoActivity activity = Robolectric.buildActivity(LadThvpVideoActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get();
        assertEquals(R.anim.telvenex_video_slide_out_down, shadowOf(activity).getOverriddenActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE).exitAnim);
    }
}
