/*
 * Result of ShopService.getPremiumData: version strings plus the premium sticker data.
 */
package shopapi;

import stickerdata.PremiumStickerData;

public final class PremiumDataResponse {
    public String majorVersion;
    public String userVectors;
    public String lastModified;
    public PremiumStickerData data;
}
