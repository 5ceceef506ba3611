package banner;

/** Stand-in for the ad banner renderer of the wallet modules. */
public final class BannerRenderer {
}
