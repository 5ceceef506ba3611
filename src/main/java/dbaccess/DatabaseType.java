/*
 * Names the two databases by the file name that Helper passes to SQLiteOpenHelper.
 */
package dbaccess;

public enum DatabaseType {
    MAIN("naver_line"),
    SQUARE("square");

    public final String fileName;

    DatabaseType(String fileName) {
        this.fileName = fileName;
    }
}
