/*
 * Names a preview mode; the name doubles as its preferences key.
 */
package stickerpreview;

public class StickerPreviewMode {
    public final String name;

    public StickerPreviewMode(String name) {
        this.name = name;
    }
}
