package redirect;

/**
 * The desktop or sqp login redirect last received, kept until it is handled: its url, when it came
 * and its value (when it expires, in millis; 0 for never). Readers and writers lock the class.
 */
public final class PendingRedirect {
    private static final PendingRedirect INSTANCE = new PendingRedirect();

    public static String url;
    public static long time;
    public static long value;

    private PendingRedirect() {
    }

    public static PendingRedirect getInstance() {
        return INSTANCE;
    }

    /** Takes the pending url, or null when there is none or it has expired. */
    public static synchronized String take(long now) {
        String pending = url;
        boolean expired = value > 0 && now > value;
        url = null;
        return expired ? null : pending;
    }
}
