/*
 * Holds ROOM_NAME, a one-key array named chatlist.room_name, in a class that cannot be
 * instantiated.
 */
package themekeys;

import theme.ThemeKey;

public final class ThemeElements {
    public static final ThemeKey[] ROOM_NAME = {new ThemeKey("chatlist.room_name")};

    private ThemeElements() {
    }
}
