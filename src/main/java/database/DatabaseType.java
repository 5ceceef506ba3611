/*
 * Names three databases, each with a file name and a version number that callers read from public
 * fields.
 */
package database;

public enum DatabaseType {
    MAIN("naver_line", 1),
    MELDEREL("melderel", 15),
    ALBUM("album", 1);

    public final String fileName;
    public final int version;

    DatabaseType(String fileName, int version) {
        this.fileName = fileName;
        this.version = version;
    }
}
