/*
 * A ThemeElement whose role set is copied into a ThemeKey array in the set's iteration order.
 */
package theme;

import java.util.Set;

public final class ItemStyle extends ThemeElement {
    public ItemStyle(int viewId, int target, Set<FriendUiModel> roles) {
        super(viewId, target, roles.toArray(new ThemeKey[0]));
    }
}
