/*
 * Kind of shop product a StickerInfoRequest asks about.
 */
package shoptype;

public enum ProductType {
    STICKER,
    THEME
}
