package content;

import java.util.List;

/** Content shown as a list. */
public final class ContentList {
    public final List<ContentItem> items;

    public ContentList(List<ContentItem> items) {
        this.items = items;
    }
}
