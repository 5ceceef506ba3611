/*
 * Builds a short toast without showing it; the caller must call show on the result.
 */
package toasts;

import android.content.Context;
import android.widget.Toast;

public final class Toasts {
    private Toasts() {
    }

    public static Toast create(Context context, String text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
