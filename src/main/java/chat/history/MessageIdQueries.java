/*
 * Holds the MessageStore it is given, the one MessageDataManager also uses.
 */
package chat.history;

import messagedb.MessageStore;

public final class MessageIdQueries {
    public final MessageStore messageStore;

    public MessageIdQueries(MessageStore messageStore) {
        this.messageStore = messageStore;
    }
}
