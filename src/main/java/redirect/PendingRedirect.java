package redirect;

/** The desktop or sqp login redirect last received, kept until it is handled. */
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

    public static synchronized String take(long now) {
        String pending = url;
        boolean expired = value > 0 && now > value;
        url = null;
        return expired ? null : pending;
    }
}
