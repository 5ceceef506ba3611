package mediaquery;

/** The media to be added to a selection. */
public final class MediaQuery {
    public int mediaType;
}
