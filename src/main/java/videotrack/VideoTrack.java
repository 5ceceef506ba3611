package videotrack;

/** A video track of a call. */
public final class VideoTrack {
    private VideoTrack() {
    }

    /** Whether the track's video is playing. */
    public enum State {
        STOPPED, PLAYING
    }
}
