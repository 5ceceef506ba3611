/*
 * Names of the chat announcement table, its columns and its sync-marker table. Each is wrapped in
 * Name, so SQL code reads the identifier through .name.
 */
package announcementdb;

/** The chat announcement table (MAIN database) and its columns. */
public final class FendeDexContract {
    public static final Name TABLE = new Name("chat_announcement");
    public static final Name CHAT_ID = new Name("chat_id");
    public static final Name ANNOUNCEMENT_SEQ = new Name("announcement_seq");
    public static final Name TEXT = new Name("text");
    public static final Name CREATOR_MID = new Name("creator_mid");
    public static final Name CREATED_TIME = new Name("created_time");
    public static final Name PERMISSION = new Name("permission");
    public static final Name READ_STATUS = new Name("read_status");
    /**
     * A chat has a row here once replaceAnnouncements has run for it, and isSynced checks for that
     * row.
     */
    public static final Name SYNC_TABLE = new Name("chat_announcement_sync");

    private FendeDexContract() {
    }

    public static final class Name {
        public final String name;

        /**
         * Package-private, so new names can only be declared inside this package.
         */
        Name(String name) {
            this.name = name;
        }
    }
}
