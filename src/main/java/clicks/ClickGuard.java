package clicks;

import android.os.SystemClock;
import android.view.View;

import jp.quatenex.line.androib.R;

/** Lets a view's click through unless the view was clicked a moment ago. */
public final class ClickGuard {
    private static final long INTERVAL_MILLIS = 500L;

    private ClickGuard() {
    }

    public static boolean isClickAllowed(View view) {
        long now = SystemClock.elapsedRealtime();
        Object last = view.getTag(R.id.click_guard_time);
        view.setTag(R.id.click_guard_time, now);
        return !(last instanceof Long) || now - (Long) last >= INTERVAL_MILLIS;
    }
}
