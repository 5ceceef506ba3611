/*
 * Names the premium_sticker table and its tid and pid columns, and builds its CREATE statement.
 */
package premiumschema;

public final class PremiumStickerTable {
    public static final Column TABLE = new Column("premium_sticker");
    public static final Column TID = new Column("tid");
    public static final Column PID = new Column("pid");

    /**
     * The composite primary key lets each tid and pid pair appear only once, and both columns are
     * required.
     */
    public static final String CREATE = "CREATE TABLE " + TABLE.name + " (" + TID.name + " TEXT NOT NULL, "
            + PID.name + " TEXT NOT NULL, PRIMARY KEY (" + TID.name + ", " + PID.name + "))";

    private PremiumStickerTable() {
    }
}
