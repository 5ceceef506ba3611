package ui.followlist.friendsyoucanfollow;

import android.view.View;

import followsettings.FriendsYouCanFollowState;

import friendslist.AbstractFriendsAdapter;

import friendslist.ItemSection;

import ip8.t_2;

import itemtype.ItemTypeRegistry;

import java.util.List;

import jp8.u_2;

/**
 * Puts at most one description row ahead of the other rows.
 */
public final class FriendsYouCanFollowAdapter extends AbstractFriendsAdapter {
    public final FriendsYouCanFollowState state;
    public final t_2<FriendsYouCanFollowDescriptionItem> descriptionItem;

    public FriendsYouCanFollowAdapter(FriendsYouCanFollowState state) {
        this.state = state;
        DescriptionItemFactory factory = new DescriptionItemFactory();
        this.descriptionItem = new t_2<>(factory);
    }

    @Override
    public final int getDescriptionCount() {
        // A count of zero or below hides the description row.
        int i = 0;
        if (this.state.count > 0) {
            i = 1;
        }
        return i;
    }

    @Override
    public final ItemTypeRegistry.ViewHolder createViewHolder(View view, int i) {
        return new FriendsYouCanFollowViewHolder(view);
    }

    @Override
    public final List<Integer> getLayoutIds() {
        return u_2.g(this.descriptionItem.getValue().getLayoutId());
    }

    @Override
    public final int getAdapterPosition(ItemSection itemSection, int i, ItemTypeRegistry.ItemType itemType) {
        // This == check relies on getValue() returning the same instance on every call.
        if (itemType == this.descriptionItem.getValue()) {
            return 0;
        }
        // Rows shift down by the description count: with the description shown, i = 2 maps to
        // position 3.
        return getDescriptionCount() + i;
    }

    @Override
    public final int clampPosition(int i) {
        // Positions inside the description rows pass through. Any later position collapses to the
        // description count, so 5 becomes 1 when the description is shown.
        if (i < getDescriptionCount()) {
            return i;
        }
        return getDescriptionCount();
    }

    @Override
    public final ItemTypeRegistry.ItemType getItemType(ItemSection itemSection, int i) {
        // Only position 0 has a type here, and only when the description is shown; every other
        // position gets null.
        if (getDescriptionCount() > 0 && i == 0) {
            return this.descriptionItem.getValue();
        }
        return null;
    }
}
