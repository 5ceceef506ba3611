package theme;

import java.util.Arrays;

/** A view, by id, and the groups of theme keys that style it. */
public class ThemeBinding extends ThemeElement {
    public ThemeBinding(int viewId, ThemeKey[][] keys) {
        super(viewId, DEFAULT, Arrays.stream(keys).flatMap(Arrays::stream).toArray(ThemeKey[]::new));
    }
}
