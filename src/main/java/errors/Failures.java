package errors;

/** Reports a fault that the code cannot go on from. */
public final class Failures {
    private Failures() {
    }

    /** Throws a NullPointerException with the message, as a view binding does for a missing view. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
