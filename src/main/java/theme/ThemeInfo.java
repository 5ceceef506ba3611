package theme;

/** A theme the app can be drawn in: its id and its version. */
public final class ThemeInfo {
    /** The app's own theme, which is the one in use while no theme from the shop is applied. */
    public static final ThemeInfo DEFAULT = new ThemeInfo("default", 1L);

    public final String id;
    private final long version;

    public ThemeInfo(String id, long version) {
        this.id = id;
        this.version = version;
    }

    public long getVersion() {
        return version;
    }
}
