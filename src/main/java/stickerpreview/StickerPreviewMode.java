package stickerpreview;

/** Where sticker previews are shown; its name keys the setting. */
public class StickerPreviewMode {
    public final String name;

    public StickerPreviewMode(String name) {
        this.name = name;
    }
}
