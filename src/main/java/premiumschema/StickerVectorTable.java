/*
 * Names the sticker_vector table and its four columns, and builds its CREATE statement.
 */
package premiumschema;

public final class StickerVectorTable {
    public static final Column TABLE = new Column("sticker_vector");
    public static final Column VECTOR_KEY = new Column("vector_key");
    public static final Column PACKAGE_ID = new Column("package_id");
    public static final Column STICKER_ID = new Column("sticker_id");
    public static final Column SCORE = new Column("score");

    /**
     * There is no primary key, so identical rows may repeat. All four columns are NOT NULL, and
     * score is stored as a floating-point REAL.
     */
    public static final String CREATE = "CREATE TABLE " + TABLE.name + " (" + VECTOR_KEY.name + " TEXT NOT NULL, "
            + PACKAGE_ID.name + " TEXT NOT NULL, " + STICKER_ID.name + " TEXT NOT NULL, " + SCORE.name + " REAL NOT NULL)";

    private StickerVectorTable() {
    }
}
