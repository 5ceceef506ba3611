/*
 * Chat id and message id, which ContentFileStore uses as the folder name and the file name.
 */
package contentfile;

public final class MessageFileKey {
    public final String chatId;
    public final long messageId;

    public MessageFileKey(String chatId, long messageId) {
        this.chatId = chatId;
        this.messageId = messageId;
    }
}
