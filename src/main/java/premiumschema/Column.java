package premiumschema;

/** A table or column of the premium sticker database, by name. */
public final class Column {
    public final String name;

    public Column(String name) {
        this.name = name;
    }
}
