package theme;

/** A theme key of the app's menus: a colour role of a menu's background, icons, texts or dividers. */
public final class FriendUiModel extends ThemeKey {
    public FriendUiModel(String name) {
        super(name);
    }
}
