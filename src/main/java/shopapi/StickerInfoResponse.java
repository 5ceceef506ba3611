/*
 * Result of ShopService.getStickerInfo: product id, version and URL.
 */
package shopapi;

public final class StickerInfoResponse {
    public String productId;
    public String version;
    public String url;
}
