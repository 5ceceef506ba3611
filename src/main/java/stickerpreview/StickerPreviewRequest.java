/*
 * Records who changed a preview setting and why. StickerPreviewService stores both as text next to
 * the setting.
 */
package stickerpreview;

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
