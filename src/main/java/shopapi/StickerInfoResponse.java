package shopapi;

/** Shop API answer. */
public final class StickerInfoResponse {
    public String productId;
    public String version;
    public String url;
}
