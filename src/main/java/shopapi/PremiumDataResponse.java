package shopapi;

import stickerdata.PremiumStickerData;

/** Shop API answer: the premium stickers and their vectors, with the data's version and the user's vectors. */
public final class PremiumDataResponse {
    public String majorVersion;
    public String userVectors;
    public String lastModified;
    public PremiumStickerData data;
}
