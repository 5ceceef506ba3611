/*
 * A content item that carries only a title string.
 */
package content;

public final class ContentSection implements ContentItem {
    public final String title;

    public ContentSection(String title) {
        this.title = title;
    }
}
