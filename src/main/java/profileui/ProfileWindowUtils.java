/*
 * Reads the status bar's top inset for an activity's window.
 */
package profileui;

import android.app.Activity;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class ProfileWindowUtils {
    private ProfileWindowUtils() {
    }

    /**
     * The result is in pixels. Returns fallback when the decor view has no insets yet, for example
     * before it is attached.
     */
    public static int getTopInset(Activity activity, int fallback) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        return insets == null ? fallback : insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
    }
}
