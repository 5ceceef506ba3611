package failure;

/** Fails on a state the code cannot go on from. */
public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
