/*
 * Sends two kinds of custom splash events through a UTS tracker: a page view, and a splash end
 * carrying start and end times and whether the splash was shown. Both methods are compiled suspend
 * functions that switch to the IO dispatcher through withContext and suspend the caller until the
 * send finishes.
 */
package customsplash.coroutines;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import uts.UtsTracker;

/** Sends the custom splash's UTS events, off the main thread. */
public final class CustomSplashUtsLogger {
    /**
     * Uses a millisecond-precision pattern in the system default zone, captured when the class
     * loads, so a later change of zone is not reflected.
     */
    public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS").withZone(ZoneId.systemDefault());

    public final UtsTracker tracker;

    public CustomSplashUtsLogger(UtsTracker tracker) {
        this.tracker = tracker;
    }

    public final Object sendPageViewEvent(String splashName, Continuation<? super Unit> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new SendPageViewEventCoroutine(splashName, this, null), continuation);
    }

    public final Object sendSplashEndCustomEvent(String splashName, boolean isSplashShown, long startTime, long endTime, Continuation<? super Unit> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new SendSplashEndEventCoroutine(splashName, isSplashShown, this, startTime, endTime, null), continuation);
    }
}
