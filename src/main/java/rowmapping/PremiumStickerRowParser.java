/*
 * Subclass of PremiumStickerRowMapper that only forwards the dao and arity.
 */
package rowmapping;

import app.scanner.PremiumStickerDao;

public final class PremiumStickerRowParser extends PremiumStickerRowMapper {
    public PremiumStickerRowParser(PremiumStickerDao dao, int arity) {
        super(dao, arity);
    }
}
