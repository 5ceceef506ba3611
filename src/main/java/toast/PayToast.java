package toast;

import android.content.Context;
import android.widget.Toast;

/** A short message at the bottom of the pay screens; duration 0 is short, 1 long. */
public class PayToast {
    private final Context context;

    public PayToast(Context context) {
        this.context = context;
    }

    public void show(int duration, String message) {
        Toast.makeText(context, message, duration).show();
    }
}
