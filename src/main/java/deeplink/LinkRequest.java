package deeplink;

/** A link to open, and what kind of link it is. */
public final class LinkRequest {
    public enum LinkType {
        APP,
        WEB
    }

    public final LinkType type;
    public final String url;
    public final Object referrer;
    public final Object extras;

    public LinkRequest(LinkType type, String url, Object referrer, Object extras, int defaults) {
        this.type = type;
        this.url = url;
        this.referrer = (defaults & 4) != 0 ? null : referrer;
        this.extras = (defaults & 8) != 0 ? null : extras;
    }
}
