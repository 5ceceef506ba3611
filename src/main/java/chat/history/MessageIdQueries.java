package chat.history;

import messagedb.MessageStore;

/** Runs the message-id queries of the message table. */
public final class MessageIdQueries {
    public final MessageStore messageStore;

    public MessageIdQueries(MessageStore messageStore) {
        this.messageStore = messageStore;
    }
}
