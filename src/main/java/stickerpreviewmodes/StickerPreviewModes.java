/*
 * The single chatroom preview mode; its preference key is "chatroom".
 */
package stickerpreviewmodes;

import stickerpreview.StickerPreviewMode;

public final class StickerPreviewModes extends StickerPreviewMode {
    public static final StickerPreviewModes INSTANCE = new StickerPreviewModes();

    private StickerPreviewModes() {
        super("chatroom");
    }
}
