/*
 * Exposes ThemeElement's full constructor of view id, target and keys under another type, adding
 * no behaviour.
 */
package theme;

public class ThemedView extends ThemeElement {
    public ThemedView(int viewId, int target, ThemeKey... keys) {
        super(viewId, target, keys);
    }
}
