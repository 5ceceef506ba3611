package ui.followlist.friendsyoucanfollow;

import android.view.View;

import com.linecorp.line.timeline.settings.impl.followlist.friendsyoucanfollow.FriendsYouCanFollowActivity;
import com.linecorp.line.timeline.ui.base.view.LoadMoreRecyclerView;

import followsettings.FriendsListViewBase;

import jp.quatenex.line.androib.R;

public final class FriendsYouCanFollowListView extends FriendsListViewBase {
    public final LoadMoreRecyclerView list;

    public FriendsYouCanFollowListView(FriendsYouCanFollowActivity activity, View view, LoadMoreRecyclerView list, FriendsYouCanFollowListener listener) {
        super(activity, view, list, listener);
        this.list = list;
    }

    @Override
    public final void showError(Exception e) {
        // Whatever the base class does with the list on error, the list is left visible
        // afterwards.
        super.showError(e);
        this.list.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showEmptyState(boolean visible) {
        // Passes the visible flag through with the no-friends-you-can-follow message.
        showMessage(R.string.timeline_privacysettings_desc_nofriendsyoucanfollow, visible);
    }
}
