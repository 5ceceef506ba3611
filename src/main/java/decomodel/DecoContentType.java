package decomodel;

/** The kinds of content a profile decoration holds, by their names in DecoContent.type. */
public enum DecoContentType {
    STICKER,
    TEXT
}
