package mediaquery;

/** The media to be added to a selection: mediaType 0 is a photo, 1 a video. */
public final class MediaQuery {
    public int mediaType;
}
