package stickerpreview;

/** Why a sticker preview setting changes: who changed it, and a note. */
public final class StickerPreviewRequest {
    public final StickerPreviewSource source;
    public final String reason;

    public StickerPreviewRequest(StickerPreviewSource source, String reason) {
        this.source = source;
        this.reason = reason;
    }

    public enum StickerPreviewSource {
        USER,
        APP_MIGRATION
    }
}
