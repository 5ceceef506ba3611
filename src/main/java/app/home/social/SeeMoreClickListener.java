/*
 * On a section's see-more click, logs a see_more click with the holder's adapter position, then
 * starts the activity class that the holder's section model names.
 */
package app.home.social;

import android.content.Intent;
import android.view.View;

import analytics.HomeFriendsLog;

/** Logs a section's "see more" click and opens the section's screen. */
public final class SeeMoreClickListener implements View.OnClickListener {
    private final HomeFriendsLog tracker;
    private final SectionViewHolder holder;

    public SeeMoreClickListener(HomeFriendsLog tracker, SectionViewHolder holder) {
        this.tracker = tracker;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // getBindingAdapterPosition gives NO_POSITION (-1) when the holder isn't bound, and that
        // value is logged as is.
        tracker.log(new HomeFriendsLog.Event.Click.NamedClick("see_more", new kotlin.Pair[0]), holder.getBindingAdapterPosition());
        holder.context.startActivity(new Intent(holder.context, holder.sectionModel.getSeeMore()));
    }
}
