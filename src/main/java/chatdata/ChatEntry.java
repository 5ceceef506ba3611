/*
 * One chat-list row: the chat id, its name and the time of the chat's last message.
 */
package chatdata;

public final class ChatEntry {
    public final String chatId;
    public final String name;
    public final long lastMessageTime;

    public ChatEntry(String chatId, String name, long lastMessageTime) {
        this.chatId = chatId;
        this.name = name;
        this.lastMessageTime = lastMessageTime;
    }
}
