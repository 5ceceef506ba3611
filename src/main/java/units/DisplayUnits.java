/*
 * Converts density-independent pixels to pixels by the display density, without rounding: 16dp at
 * density 2.75 gives 44.0.
 */
package units;

import android.content.Context;

public final class DisplayUnits {
    private DisplayUnits() {
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
