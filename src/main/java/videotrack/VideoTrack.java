package videotrack;

/** A video track of a call. */
public final class VideoTrack {
    private VideoTrack() {
    }

    public enum State {
        STOPPED, PLAYING
    }
}
