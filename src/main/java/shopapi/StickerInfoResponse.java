package shopapi;

/** Shop API answer: a sticker's product id, version and image URL. */
public final class StickerInfoResponse {
    public String productId;
    public String version;
    public String url;
}
