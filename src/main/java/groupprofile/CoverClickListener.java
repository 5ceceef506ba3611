package groupprofile;

import android.view.View;

import line.pay.ui.ChatContentFileFacade;

/** A tap on a group's cover shows the picture. */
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
