/*
 * Premium sticker records and their vectors, as carried in PremiumDataResponse and passed whole to
 * replaceAll.
 */
package stickerdata;

import java.util.List;

public final class PremiumStickerData {
    public final List<PremiumSticker> stickers;
    public final List<StickerVector> vectors;

    public PremiumStickerData(List<PremiumSticker> stickers, List<StickerVector> vectors) {
        this.stickers = stickers;
        this.vectors = vectors;
    }
}
