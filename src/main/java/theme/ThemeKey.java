/*
 * A theme key is only a name string; with no equals override, two keys with the same name are
 * still unequal objects.
 */
package theme;

public class ThemeKey {
    public final String name;

    public ThemeKey(String name) {
        this.name = name;
    }
}
