package theme;

import java.util.Set;

/** A view of a menu row, by id, and the colour roles that style it. */
public final class ItemStyle extends ThemeElement {
    public ItemStyle(int viewId, int target, Set<FriendUiModel> roles) {
        super(viewId, target, roles.toArray(new ThemeKey[0]));
    }
}
