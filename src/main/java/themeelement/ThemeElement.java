/*
 * Holds SUB_TEXT, a one-key array named chatlist.sub_text, in a class that cannot be instantiated.
 */
package themeelement;

import theme.ThemeKey;

public final class ThemeElement {
    public static final ThemeKey[] SUB_TEXT = {new ThemeKey("chatlist.sub_text")};

    private ThemeElement() {
    }
}
