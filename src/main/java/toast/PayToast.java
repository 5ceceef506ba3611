/*
 * Shows text toasts for a stored context; show takes the duration first, such as
 * Toast.LENGTH_SHORT or LENGTH_LONG, then the message, and displays it at once.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

public class PayToast {
    private final Context context;

    public PayToast(Context context) {
        this.context = context;
    }

    public void show(int duration, String message) {
        Toast.makeText(context, message, duration).show();
    }
}
