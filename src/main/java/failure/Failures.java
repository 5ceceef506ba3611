/*
 * Throws an IllegalStateException carrying the given message, for callers that need a static
 * failure call.
 */
package failure;

public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
