/*
 * Holds one summary row of the home friends section: its TextView, the logger, and the item and
 * position that the constructor leaves unset; row clicks go to a SocialNearbyClickListener given
 * this holder and 0.
 */
package app.home.social;

import android.widget.TextView;

import analytics.HomeFriendsLog;
import list.BaseSectionViewHolder;
import social.SocialItem;

/** A summary row of the home tab's friends section. */
public final class SocialSummaryViewHolder extends BaseSectionViewHolder {
    public final HomeFriendsLog logger;
    public final TextView view;
    public SocialItem item;
    public int position;

    public SocialSummaryViewHolder(TextView view, HomeFriendsLog logger) {
        super(view);
        this.logger = logger;
        this.view = view;
        view.setOnClickListener(new SocialNearbyClickListener(this, 0));
    }
}
