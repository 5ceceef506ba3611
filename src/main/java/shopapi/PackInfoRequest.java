package shopapi;

/** Shop API request. */
public final class PackInfoRequest {
    public String packageId;
}
