package chatitem;

import bindstate.BindState;

import theme.ThemeApplier;

/** Binds one part of a chat-list row. */
public interface ChatItemBinder<ITEM> {
    void hide();

    void bind(ITEM item, BindState bindState);

    void applyStyle(ThemeApplier themeApplier);
}
