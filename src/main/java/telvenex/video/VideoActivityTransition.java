package telvenex.video;

import com.linecorp.line.ladsdk.ui.common.video.LadThvpVideoActivity;

import jp.quatenex.line.androib.R;

public final class VideoActivityTransition {
    public static void applySlideOutDown(LadThvpVideoActivity ladThvpVideoActivity) {
        // Type 1 overrides the close transition, and the 0 enter animation means only the leaving
        // video screen animates, sliding down.
        ladThvpVideoActivity.overrideActivityTransition(1, 0, R.anim.telvenex_video_slide_out_down);
    }
}
