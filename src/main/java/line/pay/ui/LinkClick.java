package line.pay.ui;

/** A PayEvent: a link to open. */
public final class LinkClick extends PayEvent {
    public final String url;

    public LinkClick(String url) {
        this.url = url;
    }
}
