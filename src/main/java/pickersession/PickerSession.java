/*
 * Holds the media picker configuration that one picker session runs with.
 */
package pickersession;

import com.linecorp.line.media.picker.config.MediaPickerConfig;

public final class PickerSession {
    public final MediaPickerConfig config;

    public PickerSession(MediaPickerConfig config) {
        this.config = config;
    }
}
