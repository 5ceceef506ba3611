/*
 * Resolves a color id through ResourcesCompat with the given theme; the arguments are reordered to
 * id, theme, resources.
 */
package res;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

public final class ColorResources {
    private ColorResources() {
    }

    public static int getColor(int id, Resources.Theme theme, Resources resources) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}
