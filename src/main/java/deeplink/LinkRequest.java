package deeplink;

/** A link to open, and what kind of link it is: APP links open a screen of this app. */
public final class LinkRequest {
    public enum LinkType {
        APP,
        WEB
    }

    public final LinkType type;
    public final String url;
    public final Object referrer;
    public final Object extras;

    /** Bits of defaults (4: referrer, 8: extras) leave those out, as if null had been given. */
    public LinkRequest(LinkType type, String url, Object referrer, Object extras, int defaults) {
        this.type = type;
        this.url = url;
        this.referrer = (defaults & 4) != 0 ? null : referrer;
        this.extras = (defaults & 8) != 0 ? null : extras;
    }
}
