/*
 * Checks server message ids: only positive values count as valid, which matches how
 * MessageStore.insert decides to write server_id.
 */
package messagemodel;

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
