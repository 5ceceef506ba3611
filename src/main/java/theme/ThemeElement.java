package theme;

/** A view of a screen, by id, and the theme keys that style it. */
public class ThemeElement {
    public static final int DEFAULT = 0;

    public final int viewId;
    public final int target;
    public final ThemeKey[] keys;

    public ThemeElement(int viewId, int target, ThemeKey... keys) {
        this.viewId = viewId;
        this.target = target;
        this.keys = keys;
    }

    public ThemeElement(int viewId, ThemeKey key) {
        this(viewId, DEFAULT, key);
    }

    public ThemeElement(int viewId, ThemeKey key, int target) {
        this(viewId, target, key);
    }
}
