/*
 * Sends a cover long press to onEvent as an EditCover event, which GroupProfileActivity answers
 * with an image picker.
 */
package groupprofile;

import android.view.View;

import line.pay.ui.ChatContentFileFacade;

public final class CoverLongClickListener implements View.OnLongClickListener {
    private final GroupProfileViewHolder holder;

    public CoverLongClickListener(GroupProfileViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        holder.onEvent.invoke(new ChatContentFileFacade.EditCover());
        // Returning true consumes the long press, so no plain click follows.
        return true;
    }
}
