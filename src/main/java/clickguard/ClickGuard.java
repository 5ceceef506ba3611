package clickguard;

import android.os.SystemClock;
import android.view.View;

import jp.quatenex.line.androib.R;

/** Lets a view take one click per half second, so a double tap does not act twice. */
public final class ClickGuard {
    private static final long INTERVAL_MS = 500L;

    private ClickGuard() {
    }

    public static boolean isClickAllowed(View view) {
        long now = SystemClock.elapsedRealtime();
        Object last = view.getTag(R.id.click_guard_last_click);
        if (last instanceof Long && now - (Long) last < INTERVAL_MS) {
            return false;
        }
        view.setTag(R.id.click_guard_last_click, now);
        return true;
    }
}
