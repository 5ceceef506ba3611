/*
 * Names the two kinds of decoration content: sticker and text.
 */
package decomodel;

public enum DecoContentType {
    STICKER,
    TEXT
}
