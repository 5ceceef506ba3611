package dbaccess;

/** The app's databases: MAIN holds the chats, their messages, reactions and announcements; SQUARE the square chats. */
public enum DatabaseType {
    MAIN("naver_line"),
    SQUARE("square");

    public final String fileName;

    DatabaseType(String fileName) {
        this.fileName = fileName;
    }
}
