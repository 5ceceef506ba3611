package stickerpreviewmodes;

import stickerpreview.StickerPreviewMode;

/** Sticker previews in chat rooms, as the user types. */
public final class StickerPreviewModes extends StickerPreviewMode {
    public static final StickerPreviewModes INSTANCE = new StickerPreviewModes();

    private StickerPreviewModes() {
        super("chatroom");
    }
}
