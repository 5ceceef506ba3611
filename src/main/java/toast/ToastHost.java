/*
 * Carries a context for toasts; the static show displays text briefly with Toast.LENGTH_SHORT
 * using the host's context.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastHost {
    public final Context context;

    public ToastHost(Context context) {
        this.context = context;
    }

    public static void show(ToastHost host, String text) {
        Toast.makeText(host.context, text, Toast.LENGTH_SHORT).show();
    }
}
