package stickerdata;

import java.util.List;

/** All premium stickers and their vectors, as the shop server gives them. */
public final class PremiumStickerData {
    public final List<PremiumSticker> stickers;
    public final List<StickerVector> vectors;

    public PremiumStickerData(List<PremiumSticker> stickers, List<StickerVector> vectors) {
        this.stickers = stickers;
        this.vectors = vectors;
    }
}
