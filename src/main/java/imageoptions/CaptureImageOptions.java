package imageoptions;

import java.io.Serializable;

/** The largest photo a capture should keep, in pixels. */
public final class CaptureImageOptions implements Serializable {
    public final int maxWidth;
    public final int maxHeight;

    public CaptureImageOptions(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
