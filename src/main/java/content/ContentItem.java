/*
 * Marker interface shared by the entries of a ContentList, such as ContentSection.
 */
package content;

public interface ContentItem {
}
