/*
 * Drives Robolectric's main looper, with short real sleeps in between so background threads can
 * also make progress. `until` polls a condition and fails after about ten seconds. `settle` runs a
 * fixed number of idle-and-sleep rounds, for cases where the expected outcome is that nothing
 * changes.
 */
package jp.quatenex.line.androib;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

/** Lets the main looper and the background threads run until a condition holds. */
public final class Settle {
    private Settle() {
    }

    public static void until(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10_000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                // The deadline is checked only after a failed check, so a condition that is
                // already true passes even when the loop started late.
                if (System.currentTimeMillis() > end) {
                    fail("condition not reached");
                }
                Thread.sleep(5);
            }
        } catch (Exception e) {
            // `fail` throws an `AssertionError`, which is an `Error` and not an `Exception`, so it
            // is not caught here. Only exceptions thrown by the condition or by the sleep get
            // wrapped.
            throw new AssertionError(e);
        }
    }

    public static void settle() {
        // Twenty rounds of 5 ms give background work roughly 100 ms to finish.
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
