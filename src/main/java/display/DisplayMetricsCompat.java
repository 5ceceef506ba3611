/*
 * Returns the display metrics held by the given context's resources.
 */
package display;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayMetricsCompat {
    private DisplayMetricsCompat() {
    }

    public static DisplayMetrics getMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
