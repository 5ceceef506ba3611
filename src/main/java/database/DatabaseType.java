package database;

/** The app's SQLite databases: file name and schema version. */
public enum DatabaseType {
    /** The main database: storage.DatabaseHolder opens it as dbaccess.DatabaseType.MAIN, with its tables. */
    MAIN("naver_line", 1),
    /** The sticon (melderel) database; see melderel.database.MelderelDatabase. */
    MELDEREL("melderel", 15),
    /** The album database, whose tables the album feature creates. */
    ALBUM("album", 1);

    public final String fileName;
    public final int version;

    DatabaseType(String fileName, int version) {
        this.fileName = fileName;
        this.version = version;
    }
}
