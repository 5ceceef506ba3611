package decomodel;

/** How a decoration's sticker is drawn: a sticker image, or an animated melderel. */
public enum StickerResourceType {
    STICKER,
    MELDEREL
}
