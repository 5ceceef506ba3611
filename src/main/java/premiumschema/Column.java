/*
 * Wraps one database table or column name for use in schema strings.
 */
package premiumschema;

public final class Column {
    public final String name;

    public Column(String name) {
        this.name = name;
    }
}
