/*
 * One scored entry in PremiumStickerData that ties a vector key to a package and a sticker; the
 * score is a double.
 */
package stickerdata;

public final class StickerVector {
    public final String vectorKey;
    public final String packageId;
    public final String stickerId;
    public final double score;

    public StickerVector(String vectorKey, String packageId, String stickerId, double score) {
        this.vectorKey = vectorKey;
        this.packageId = packageId;
        this.stickerId = stickerId;
        this.score = score;
    }
}
