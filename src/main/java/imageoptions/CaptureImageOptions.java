/*
 * Holds a maximum width and height, fixed at construction. It is Serializable so it can be put in
 * an Intent or Bundle.
 */
package imageoptions;

import java.io.Serializable;

public final class CaptureImageOptions implements Serializable {
    public final int maxWidth;
    public final int maxHeight;

    public CaptureImageOptions(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
