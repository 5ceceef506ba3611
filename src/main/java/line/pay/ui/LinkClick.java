/*
 * PayEvent carrying a URL to open; PayHost sends it when a configured key resolves to a URL.
 */
package line.pay.ui;

public final class LinkClick extends PayEvent {
    public final String url;

    public LinkClick(String url) {
        this.url = url;
    }
}
