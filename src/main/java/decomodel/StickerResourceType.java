package decomodel;

/** How a decoration's sticker is drawn. */
public enum StickerResourceType {
    STICKER,
    MELDEREL
}
