/*
 * Declares an animator with a selected index, an animate call that takes a listener, and cancel.
 */
package app.reaction.dock;

import android.animation.AnimatorListenerAdapter;

public interface ReactionAnimator {
    void setSelectedIndex(int index);

    void animate(AnimatorListenerAdapter action);

    void cancel();
}
