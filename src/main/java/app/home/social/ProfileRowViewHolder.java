/*
 * Holds one home-tab user row: its TextView, the logger, and the profile and position that the
 * constructor leaves unset; clicks on the row go to a ClickActionListener given this holder and 0.
 */
package app.home.social;

import android.widget.TextView;

import analytics.HomeFriendsLog;
import list.BaseSectionViewHolder;
import social.ProfileEntry;

/** A user's row on the home tab. */
public final class ProfileRowViewHolder extends BaseSectionViewHolder {
    public final HomeFriendsLog logger;
    public final TextView itemBinding;
    public ProfileEntry profile;
    public int position;

    public ProfileRowViewHolder(TextView view, HomeFriendsLog logger) {
        super(view);
        this.logger = logger;
        this.itemBinding = view;
        view.setOnClickListener(new ClickActionListener(this, 0));
    }
}
