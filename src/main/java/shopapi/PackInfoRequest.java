package shopapi;

/** Shop API request: a sticker package's info. */
public final class PackInfoRequest {
    public String packageId;
}
