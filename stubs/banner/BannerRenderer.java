package banner;

/** Stand-in for the ad banner renderer of the wallet modules: ads are not rebuilt, so it places no banner. */
public final class BannerRenderer {
}
