/*
 * Holds the values for a new chat_history row, which MessageStore.insert turns into columns. The
 * constructor sets the final fields of Builder. serverId, content, stickerId and recipientStatuses
 * are assigned afterwards and may be left unset.
 */
package messagedb;

import java.util.List;

import messagemodel.ChatEventType;
import messagemodel.RecipientStatus;

import messagestate.MessageStatus;

import talk.ContentType;

/** A row of the message table (chat_history). */
public final class MessageRecord {
    private MessageRecord() {
    }

    public static final class Builder {
        public final String chatId;
        public final MessageStatus status;
        public final ChatEventType eventType;
        public final String fromMid;
        public final ContentType contentType;
        public final long createdTime;
        /**
         * 0 means unknown, and insert then leaves server_id out.
         */
        public long serverId;
        public String content;
        public String stickerId;
        public List<RecipientStatus> recipientStatuses;

        public Builder(String chatId, MessageStatus status, ChatEventType eventType, String fromMid, ContentType contentType, long createdTime) {
            this.chatId = chatId;
            this.status = status;
            this.eventType = eventType;
            this.fromMid = fromMid;
            this.contentType = contentType;
            this.createdTime = createdTime;
        }
    }
}
