/*
 * Holds a chat's fixed id, name, type, member mids and stored flag, with status and cover left
 * changeable.
 */
package chat;

import java.util.List;

/** The chat models of the talk operations. */
public final class ChatModels {
    private ChatModels() {
    }

    public static final class ChatInfo {
        /**
         * The type number for square chats.
         */
        public static final int TYPE_SQUARE = 3;

        public final String chatId;
        public final String name;
        public final int type;
        public final List<String> memberMids;
        public final boolean stored;
        /**
         * status and cover are the only fields that can change after construction.
         */
        public String status;
        public String cover;

        public ChatInfo(String chatId, String name, int type, List<String> memberMids, boolean stored) {
            this.chatId = chatId;
            this.name = name;
            this.type = type;
            this.memberMids = memberMids;
            this.stored = stored;
        }
    }
}
