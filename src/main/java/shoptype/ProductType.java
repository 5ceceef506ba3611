package shoptype;

/** The kinds of products of the sticker shop. */
public enum ProductType {
    STICKER,
    THEME
}
