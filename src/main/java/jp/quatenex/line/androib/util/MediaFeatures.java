/*
 * Holds one fixed instance whose supportsVideo is true; getInstance always returns it, and the
 * private constructor keeps any other instance from being made.
 */
package jp.quatenex.line.androib.util;

public final class MediaFeatures {
    private static final MediaFeatures INSTANCE = new MediaFeatures(true);

    public final boolean supportsVideo;

    private MediaFeatures(boolean supportsVideo) {
        this.supportsVideo = supportsVideo;
    }

    public static MediaFeatures getInstance() {
        return INSTANCE;
    }
}
