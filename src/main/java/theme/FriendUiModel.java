package theme;

/** A theme key of the app's menus. */
public final class FriendUiModel extends ThemeKey {
    public FriendUiModel(String name) {
        super(name);
    }
}
