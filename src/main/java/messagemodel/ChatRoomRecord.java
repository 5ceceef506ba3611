package messagemodel;

/** Checks of the ids of a chat room's records. */
public final class ChatRoomRecord {
    private ChatRoomRecord() {
    }

    public static final class Validation {
        private Validation() {
        }

        public static boolean isValidMessageId(long serverMessageId) {
            return serverMessageId > 0;
        }
    }
}
