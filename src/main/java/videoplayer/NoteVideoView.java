/*
 * Plays a note's video in a full-size VideoView, with replay and action buttons centred on top
 * whose layout ReplayActionButtons inflates from a stub. setMedia hides the buttons and starts
 * playback. Completion shows the buttons and hides the action button when the media has no action
 * URL. Replay rewinds and plays again; the action button opens the action URL with a view intent.
 */
package videoplayer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.linecorp.line.note.model.obs.NoteOBSMedia;

import jp.quatenex.line.androib.R;
import note.replaybar.ReplayActionButtons;

/** Plays a note's video. */
public final class NoteVideoView extends FrameLayout implements ReplayActionListener {
    public final VideoView videoView;
    public final ReplayActionButtons buttons;
    /**
     * Set by setMedia and read on completion and on clicks, so setMedia must come before either.
     */
    private NoteOBSMedia media;

    public NoteVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ViewStub stub = new ViewStub(context);
        addView(stub, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The stub is added to this layout before the helper gets it, so it has a parent to
        // inflate into.
        buttons = new ReplayActionButtons(this, stub);
        videoView.setOnCompletionListener(player -> showCompleteState());
    }

    public void setMedia(NoteOBSMedia media) {
        this.media = media;
        buttons.setButtonsVisibility(View.GONE);
        videoView.setVideoURI(Uri.parse(media.getUrl()));
        videoView.start();
    }

    private void showCompleteState() {
        buttons.setButtonsVisibility(View.VISIBLE);
        if (media.getActionUrl() == null) {
            buttons.hideActionButton();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.replay_button) {
            buttons.setButtonsVisibility(View.GONE);
            // Rewinds to the start before playing again.
            videoView.seekTo(0);
            videoView.start();
        } else if (view.getId() == R.id.action_button) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(media.getActionUrl())));
        }
    }
}
