package screen;

import android.content.Context;

public final class ScreenSize {
    private ScreenSize() {
    }

    /** The screen's width in pixels. */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
