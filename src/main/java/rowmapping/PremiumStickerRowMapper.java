/*
 * Adapts PremiumStickerDao.fromRow into a Kotlin Function1 over ColumnIndexCachingCursor, so row
 * reading can be handed to code that expects a function; the class stays open for
 * PremiumStickerRowParser.
 */
package rowmapping;

import app.scanner.PremiumStickerDao;

import jp.quatenex.line.androib.util.ColumnIndexCachingCursor;

import kotlin.jvm.functions.Function1;

import stickerdata.PremiumSticker;

/** Reads a premium_sticker row with the dao. */
public class PremiumStickerRowMapper implements Function1<ColumnIndexCachingCursor, PremiumSticker> {
    public final PremiumStickerDao dao;
    public final int arity;

    public PremiumStickerRowMapper(PremiumStickerDao dao, int arity) {
        this.dao = dao;
        this.arity = arity;
    }

    @Override
    public PremiumSticker invoke(ColumnIndexCachingCursor row) {
        return dao.fromRow(row);
    }
}
