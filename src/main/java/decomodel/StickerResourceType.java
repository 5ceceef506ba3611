/*
 * Tells which of two resource sources a sticker payload draws from.
 */
package decomodel;

public enum StickerResourceType {
    STICKER,
    MELDEREL
}
