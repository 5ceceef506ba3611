package host;

import android.app.Activity;

/** The activity that a screen part is shown in. */
public final class ActivityHost {
    public final Activity activity;

    public ActivityHost(Activity activity) {
        this.activity = activity;
    }
}
