/*
 * Static helpers that pick a colour either from the account's ThemeManager or from the app's
 * colour resources, plus the abstract long-valued color lookup that ColorPalette implements.
 */
package theme;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import component.AccountSettingsProvider;

/** Colours of the app's resources as the theme (ThemeManager) changes them. */
public abstract class ThemeColors {

    /**
     * Always the shared empty, unmodifiable set; its raw type lets it be passed where any Set type
     * is expected.
     */
    @SuppressWarnings("rawtypes")
    public static final Set themedModels = Collections.emptySet();

    /**
     * Implementations return a colour for a resource id as a long; ColorPalette returns packed
     * Compose colour bits here, not an ARGB int.
     */
    public abstract long color(int id);

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    /**
     * When themed is true, the ThemeManager kept for this context under ThemeManager.KEY resolves
     * the key and its colour's ARGB is used; when themed is false or the resolution has no colour,
     * colorRes is read from resources, which is where the shown ThemeManager's empty resolution
     * also leads.
     */
    public static int colorOf(Context context, int colorRes, ThemeKey key, boolean themed) {
        ThemeColor color = themed ? AccountSettingsProvider.get(context, ThemeManager.KEY).resolve(key).color : null;
        return color != null ? color.argb : context.getColor(colorRes);
    }

    /**
     * Gives the same result as colorOf for the same arguments; stroke colours have no separate
     * lookup here.
     */
    public static int strokeColorOf(Context context, int colorRes, ThemeKey key, boolean themed) {
        return colorOf(context, colorRes, key, themed);
    }
}
