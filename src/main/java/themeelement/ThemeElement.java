package themeelement;

import theme.ThemeKey;

/** Theme keys of chat-list texts. */
public final class ThemeElement {
    public static final ThemeKey[] SUB_TEXT = {new ThemeKey("chatlist.sub_text")};

    private ThemeElement() {
    }
}
