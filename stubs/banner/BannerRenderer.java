package banner;

/**
 * Stand-in for the ad banner renderer of the wallet modules: ads are not rebuilt here, so no
 * banner is ever placed among a module's items.
 */
public final class BannerRenderer {
    /** Whether an ad banner is drawn after the item at position: never. */
    public boolean hasBannerAfter(int position) {
        return false;
    }
}
