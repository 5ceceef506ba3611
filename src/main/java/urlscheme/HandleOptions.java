package urlscheme;

/** How a link came to the URL-scheme handlers. */
public final class HandleOptions {
    public final Source source;

    public HandleOptions(Source source) {
        this.source = source;
    }

    /** Where a link was opened: from another app (through Android) or inside this one. */
    public enum Source {
        EXTERNAL,
        IN_APP
    }
}
