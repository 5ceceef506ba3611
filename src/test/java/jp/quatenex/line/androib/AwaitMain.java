package jp.quatenex.line.androib;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

/** Runs the main looper until a condition holds, while background work (the IO dispatcher) finishes. */
public final class AwaitMain {
    private AwaitMain() {
    }

    public static void until(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10_000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("condition not met in time");
                }
                Thread.sleep(5);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets pending main-looper and background work settle. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
