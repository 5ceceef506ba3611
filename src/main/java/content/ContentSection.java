package content;

/** A section of a ContentList: a heading over the entries that follow it. */
public final class ContentSection implements ContentItem {
    public final String title;

    public ContentSection(String title) {
        this.title = title;
    }
}
