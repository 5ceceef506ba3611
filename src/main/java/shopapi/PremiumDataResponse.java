package shopapi;

import stickerdata.PremiumStickerData;

/** Shop API answer. */
public final class PremiumDataResponse {
    public String majorVersion;
    public String userVectors;
    public String lastModified;
    public PremiumStickerData data;
}
