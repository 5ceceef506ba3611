/*
 * Returns the display width in pixels from the resources' current display metrics.
 */
package screen;

import android.content.Context;

public final class ScreenSize {
    private ScreenSize() {
    }

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
