/*
 * Immutable record of one chat announcement, with permission and read status kept as raw ints that
 * match the values of the nested enums. Read status changes by copying through copyWithReadStatus,
 * which keeps every other field.
 */
package app.fendedex;

/** A chat announcement. */
public final class FendeDex {
    public final String chatId;
    public final long announcementSeq;
    public final String text;
    public final String creatorMid;
    public final long createdTime;
    public final int permission;
    public final int readStatus;

    public FendeDex(String chatId, long announcementSeq, String text, String creatorMid, long createdTime, int permission, int readStatus) {
        this.chatId = chatId;
        this.announcementSeq = announcementSeq;
        this.text = text;
        this.creatorMid = creatorMid;
        this.createdTime = createdTime;
        this.permission = permission;
        this.readStatus = readStatus;
    }

    /**
     * Returns a new object and leaves the given one unchanged.
     */
    public static FendeDex copyWithReadStatus(FendeDex announcement, int readStatus) {
        return new FendeDex(announcement.chatId, announcement.announcementSeq, announcement.text, announcement.creatorMid,
            announcement.createdTime, announcement.permission, readStatus);
    }

    /**
     * Each constant's value is the int stored in permission; UNKNOWN carries -1.
     */
    public enum AnnouncementPermission {
        ANYONE_IN_CHAT(0),
        CREATOR_ONLY(1),
        NO_ONE(2),
        UNKNOWN(-1);

        private final int value;

        AnnouncementPermission(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * ALREADY_READ's 1 is the value FendeDexBo compares readStatus against.
     */
    public enum AnnouncementReadStatus {
        NOT_READ(0),
        ALREADY_READ(1);

        private final int value;

        AnnouncementReadStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
