package ui.followlist.friendsyoucanfollow;

import itemtype.ItemTypeRegistry;

import jp.quatenex.line.androib.R;

/**
 * Item type for the description row; it supplies only its layout.
 */
public final class FriendsYouCanFollowDescriptionItem implements ItemTypeRegistry.ItemType {
    @Override
    public final int getLayoutId() {
        return R.layout.timeline_friends_you_can_follow_description_item;
    }
}
