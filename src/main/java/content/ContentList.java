/*
 * Ordered list of content items, stored as given without copying.
 */
package content;

import java.util.List;

public final class ContentList {
    public final List<ContentItem> items;

    public ContentList(List<ContentItem> items) {
        this.items = items;
    }
}
