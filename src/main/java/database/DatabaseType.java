package database;

/** The app's SQLite databases: file name, schema version and the tables the app itself creates. */
public enum DatabaseType {
    /**
     * The main database; esk_history keeps the recently used stickers, emoji and sticons, chat the
     * chat list.
     */
    MAIN("naver_line", 1, "CREATE TABLE IF NOT EXISTS esk_history (key TEXT NOT NULL, type INTEGER NOT NULL, created_time INTEGER NOT NULL, PRIMARY KEY (key, type))",
            "CREATE TABLE IF NOT EXISTS chat (chat_id TEXT PRIMARY KEY, name TEXT, last_message_time INTEGER NOT NULL DEFAULT 0)"),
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
