package theme;

/** A themeable value of the app (a colour or an image), named by its key. */
public class ThemeKey {
    public final String name;

    public ThemeKey(String name) {
        this.name = name;
    }
}
