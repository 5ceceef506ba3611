package database;

/** The app's SQLite databases: file name, schema version and the tables the app itself creates. */
public enum DatabaseType {
    /** The main database, which dbaccess.DatabaseManager opens with its tables. */
    MAIN("naver_line", 1),
    /** The sticon (melderel) database; see melderel.database.MelderelDatabase. */
    MELDEREL("melderel", 15),
    /** The album database, whose tables the album feature creates. */
    ALBUM("album", 1);

    public final String fileName;
    public final int version;
    final String[] createStatements;

    DatabaseType(String fileName, int version, String... createStatements) {
        this.fileName = fileName;
        this.version = version;
        this.createStatements = createStatements;
    }
}
