/*
 * Records whether a URL scheme link came from outside the app or from within it.
 */
package urlscheme;

public final class HandleOptions {
    public final Source source;

    public HandleOptions(Source source) {
        this.source = source;
    }

    public enum Source {
        EXTERNAL,
        IN_APP
    }
}
