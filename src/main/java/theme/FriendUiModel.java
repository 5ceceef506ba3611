/*
 * A ThemeKey built only from a name, which is handed to ThemeKey unchanged.
 */
package theme;

public final class FriendUiModel extends ThemeKey {
    public FriendUiModel(String name) {
        super(name);
    }
}
