/*
 * Flattens rows of theme keys into one element with the DEFAULT target, so [[a], [b, c]] becomes
 * [a, b, c].
 */
package theme;

import java.util.Arrays;

public class ThemeBinding extends ThemeElement {
    public ThemeBinding(int viewId, ThemeKey[][] keys) {
        super(viewId, DEFAULT, Arrays.stream(keys).flatMap(Arrays::stream).toArray(ThemeKey[]::new));
    }
}
