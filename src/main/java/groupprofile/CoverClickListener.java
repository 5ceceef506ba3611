/*
 * Sends a cover tap to the holder's onEvent callback as a new ViewCover event, which
 * GroupProfileActivity answers by opening the cover image.
 */
package groupprofile;

import android.view.View;

import line.pay.ui.ChatContentFileFacade;

public final class CoverClickListener implements View.OnClickListener {
    private final GroupProfileViewHolder holder;

    public CoverClickListener(GroupProfileViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.onEvent.invoke(new ChatContentFileFacade.ViewCover());
    }
}
