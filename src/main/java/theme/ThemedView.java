package theme;

/** A view of a screen, by id, and the theme keys that style it (see ThemeElement). */
public class ThemedView extends ThemeElement {
    public ThemedView(int viewId, int target, ThemeKey... keys) {
        super(viewId, target, keys);
    }
}
