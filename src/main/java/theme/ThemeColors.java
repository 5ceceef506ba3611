package theme;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import component.AccountSettingsProvider;

/**
 * Colours of the app's resources as the theme (ThemeManager) changes them; an instance gives them to
 * Compose screens (see themelocal.ThemeColorsLocal).
 */
public abstract class ThemeColors {

    /** The theme keys whose colours the theme changes: none in the default theme. */
    @SuppressWarnings("rawtypes")
    public static final Set themedModels = Collections.emptySet();

    /** The Compose Color value of a colour resource in the current theme. */
    public abstract long color(int id);

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    /** The theme's colour of key, or the colour resource when the theme gives none or themed is false. */
    public static int colorOf(Context context, int colorRes, ThemeKey key, boolean themed) {
        ThemeColor color = themed ? AccountSettingsProvider.get(context, ThemeManager.KEY).resolve(key).color : null;
        return color != null ? color.argb : context.getColor(colorRes);
    }

    /** The same as colorOf, for the colour of a stroke. */
    public static int strokeColorOf(Context context, int colorRes, ThemeKey key, boolean themed) {
        return colorOf(context, colorRes, key, themed);
    }
}
