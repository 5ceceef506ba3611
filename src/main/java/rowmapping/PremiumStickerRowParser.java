package rowmapping;

import app.scanner.PremiumStickerDao;

/** The same reading of a premium_sticker row, under the name the single-row lookup uses. */
public final class PremiumStickerRowParser extends PremiumStickerRowMapper {
    public PremiumStickerRowParser(PremiumStickerDao dao, int arity) {
        super(dao, arity);
    }
}
