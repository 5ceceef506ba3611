/*
 * Binds one item type into a chat row view, with theme styling.
 */
package chatitem;

import bindstate.BindState;

import theme.ThemeApplier;

public interface ChatItemBinder<ITEM> {
    void hide();

    void bind(ITEM item, BindState bindState);

    void applyStyle(ThemeApplier themeApplier);
}
