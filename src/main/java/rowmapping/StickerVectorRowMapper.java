/*
 * Adapts StickerVectorDao.fromRow into a Kotlin Function1 over ColumnIndexCachingCursor, so
 * reading a row can be passed as a plain function; the dao and arity are fixed at construction.
 */
package rowmapping;

import app.scanner.StickerVectorDao;

import jp.quatenex.line.androib.util.ColumnIndexCachingCursor;

import kotlin.jvm.functions.Function1;

import stickerdata.StickerVector;

/** Reads a sticker_vector row with the dao. */
public final class StickerVectorRowMapper implements Function1<ColumnIndexCachingCursor, StickerVector> {
    public final StickerVectorDao dao;
    public final int arity;

    public StickerVectorRowMapper(StickerVectorDao dao, int arity) {
        this.dao = dao;
        this.arity = arity;
    }

    @Override
    public StickerVector invoke(ColumnIndexCachingCursor row) {
        return dao.fromRow(row);
    }
}
