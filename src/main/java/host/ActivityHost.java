/*
 * Wraps a single Activity reference that is fixed at construction.
 */
package host;

import android.app.Activity;

public final class ActivityHost {
    public final Activity activity;

    public ActivityHost(Activity activity) {
        this.activity = activity;
    }
}
