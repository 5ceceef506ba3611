/*
 * Identifies a theme by a string id and a numeric version; DEFAULT uses id "default" with version
 * 1, and the version is readable only through getVersion.
 */
package theme;

public final class ThemeInfo {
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
