package themekeys;

import theme.ThemeKey;

/** Theme keys of chat-list rows. */
public final class ThemeElements {
    public static final ThemeKey[] ROOM_NAME = {new ThemeKey("chatlist.room_name")};

    private ThemeElements() {
    }
}
