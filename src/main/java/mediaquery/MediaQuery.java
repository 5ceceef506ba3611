package mediaquery;

/**
 * Holds one mutable int media type, which is zero until set.
 */
public final class MediaQuery {
    public int mediaType;
}
