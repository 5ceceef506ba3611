/*
 * A holder that cannot be instantiated, for the enum of a track's stopped or playing state.
 */
package videotrack;

public final class VideoTrack {
    private VideoTrack() {
    }

    public enum State {
        STOPPED, PLAYING
    }
}
