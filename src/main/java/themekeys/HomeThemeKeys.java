/*
 * Constant one-key arrays for the home section title, see-more button and section background, each
 * wrapping its own new ThemeKey; the class cannot be instantiated.
 */
package themekeys;

import theme.ThemeKey;

public final class HomeThemeKeys {
    public static final ThemeKey[] SECTION_TITLE = {new ThemeKey("home.section.title")};
    public static final ThemeKey[] SEE_MORE_BUTTON = {new ThemeKey("home.section.see_more")};
    public static final ThemeKey[] SECTION_LAYOUT = {new ThemeKey("home.section.background")};

    private HomeThemeKeys() {
    }
}
