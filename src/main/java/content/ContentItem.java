package content;

/** An entry of a ContentList. */
public interface ContentItem {
}
