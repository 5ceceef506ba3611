package app.reaction.dock;

import android.animation.AnimatorListenerAdapter;

/** Animates the reaction dock's icons to the selection. */
public interface ReactionAnimator {
    void setSelectedIndex(int index);

    void animate(AnimatorListenerAdapter action);

    void cancel();
}
