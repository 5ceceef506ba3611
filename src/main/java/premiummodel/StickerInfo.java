/*
 * A sticker product's id, version and URL as plain strings.
 */
package premiummodel;

public final class StickerInfo {
    public final String productId;
    public final String version;
    public final String url;

    public StickerInfo(String productId, String version, String url) {
        this.productId = productId;
        this.version = version;
        this.url = url;
    }
}
