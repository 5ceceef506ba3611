package note.replaybar;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;

import logging.ServiceLogger;

import jp.quatenex.line.androib.R;

import videoplayer.ReplayActionListener;

/**
 * Wraps the replay and action buttons inside a ViewStub. Both button fields, root and the sizes
 * stay unset until inflateIfNeeded runs.
 */
public final class ReplayActionButtons
{
    public TextView actionButton;
    public int buttonIconSize;
    @NonNull
    public final ReplayActionListener listener;
    public TextView replayButton;
    @NonNull
    public final ViewStub stub;
    public int topSpacing;
    public View root;
    
    public ReplayActionButtons(@NonNull final ReplayActionListener listener, @NonNull final ViewStub stub) {
        this.listener = listener;
        this.stub = stub;
        // The layout must be set before the stub is inflated.
        this.stub.setLayoutResource(R.layout.note_replay_and_action_button_stub);
    }
    
    /**
     * Does nothing before inflation. The action button gets topSpacing above it only while the
     * replay button is VISIBLE (0), so a lone action button has no gap.
     */
    public void updateTopMargin() {
        if (this.replayButton != null && this.actionButton != null) {
            if (this.replayButton != null) {
                if (this.actionButton != null) {
                    final ViewGroup.LayoutParams layoutParams = this.actionButton.getLayoutParams();
                    ((ViewGroup.MarginLayoutParams)layoutParams).topMargin = ((this.replayButton.getVisibility() == View.VISIBLE) ? this.topSpacing : 0);
                    return;
                }
                ServiceLogger.log("Required value was null.");
                return;
            }
            ServiceLogger.log("Required value was null.");
        }
    }
    
    public void inflateIfNeeded() {
        // A ViewStub can be inflated only once; this guard keeps later calls from inflating it
        // again.
        if (this.replayButton != null && this.actionButton != null) {
            return;
        }
        final View inflate = this.stub.inflate();
        final TextView replayButton = (TextView)inflate.findViewById(R.id.replay_button);
        final TextView actionButton = (TextView)inflate.findViewById(R.id.action_button);
        this.root = inflate;
        this.replayButton = replayButton;
        this.actionButton = actionButton;
        this.listener.getResources().getDimensionPixelSize(R.dimen.timeline_video_complete_state_button_compound_drawable_padding);
        this.buttonIconSize = this.listener.getResources().getDimensionPixelSize(R.dimen.timeline_video_complete_state_button_icon_size);
        this.topSpacing = this.listener.getResources().getDimensionPixelSize(R.dimen.space_between_replay_and_action_button);
        final Drawable[] compoundDrawables = replayButton.getCompoundDrawables();
        // Index 0 is the left drawable. It is resized to a square of buttonIconSize by
        // buttonIconSize pixels.
        if (compoundDrawables.length > 1) {
            final Drawable left = compoundDrawables[0];
            if (left != null) {
                left.setBounds(0, 0, this.buttonIconSize, this.buttonIconSize);
            }
        }
        // The container and both buttons report clicks to the same listener.
        inflate.setOnClickListener(this.listener);
        replayButton.setOnClickListener(this.listener);
        actionButton.setOnClickListener(this.listener);
    }
    
    public void hideActionButton() {
        // Does nothing before inflation, so the inflateIfNeeded call below never inflates anything
        // here.
        if (this.replayButton != null) {
            if (this.actionButton != null) {
                this.inflateIfNeeded();
                final View actionButton = this.actionButton;
                if (actionButton != null) {
                    // Margin and container visibility are refreshed only when the state
                    // actually changes.
                    if (actionButton.getVisibility() != View.GONE) {
                        actionButton.setVisibility(View.GONE);
                        this.updateTopMargin();
                        this.updateStubVisibility();
                    }
                }
                else {
                    ServiceLogger.log("Required value was null.");
                }
            }
        }
    }
    
    public void setButtonsVisibility(final int visibility) {
        // Hiding (GONE) before inflation is skipped so the stub is not inflated just to be hidden.
        // Any other visibility inflates first.
        if (visibility != View.GONE || (this.replayButton != null && this.actionButton != null)) {
            this.inflateIfNeeded();
            final View replayButton = this.replayButton;
            if (replayButton != null) {
                if (replayButton.getVisibility() != visibility) {
                    replayButton.setVisibility(visibility);
                    this.updateTopMargin();
                    this.updateStubVisibility();
                }
            }
            else {
                ServiceLogger.log("Required value was null.");
            }
        }
    }
    
    public void updateStubVisibility() {
        // Does nothing until the buttons and root exist.
        if (this.replayButton != null && this.actionButton != null) {
            final View root = this.root;
            if (root != null) {
                // The container is hidden only when both buttons are gone.
                final boolean b = this.replayButton.getVisibility() != View.GONE || this.actionButton.getVisibility() != View.GONE;
                int visibility;
                if (b) {
                    visibility = View.VISIBLE;
                }
                else {
                    visibility = View.GONE;
                }
                root.setVisibility(visibility);
            }
        }
    }
}
