package pickersession;

import com.linecorp.line.media.picker.config.MediaPickerConfig;

/** One run of the media picker screen. */
public final class PickerSession {
    public final MediaPickerConfig config;

    public PickerSession(MediaPickerConfig config) {
        this.config = config;
    }
}
