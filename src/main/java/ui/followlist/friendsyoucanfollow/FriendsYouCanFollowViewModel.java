package ui.followlist.friendsyoucanfollow;

import com.linecorp.line.timeline.settings.impl.followlist.following.FollowingListFragment;

import itemtype.ItemTypeRegistry;

import jp.quatenex.line.androib.R;

/**
 * Row item for the friends-you-can-follow button.
 */
public final class FriendsYouCanFollowViewModel implements ItemTypeRegistry.ItemType {
    public final FollowingListFragment.FriendsYouCanFollowClickListener onClickFriendsYouCanFollowButton;

    public FriendsYouCanFollowViewModel(FollowingListFragment.FriendsYouCanFollowClickListener onClickFriendsYouCanFollowButton) {
        this.onClickFriendsYouCanFollowButton = onClickFriendsYouCanFollowButton;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.timeline_follow_list_friends_you_can_follow_item;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FriendsYouCanFollowViewModel)) {
            return false;
        }
        return this.onClickFriendsYouCanFollowButton.equals(((FriendsYouCanFollowViewModel) o).onClickFriendsYouCanFollowButton);
    }

    @Override
    public final int hashCode() {
        return this.onClickFriendsYouCanFollowButton.hashCode();
    }

    @Override
    public final String toString() {
        return "FriendsYouCanFollowViewModel(" + "onClickFriendsYouCanFollowButton=" + this.onClickFriendsYouCanFollowButton + ")";
    }
}
