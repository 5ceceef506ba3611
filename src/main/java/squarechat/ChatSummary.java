/*
 * A chat's last message and its time. The time is a nullable Long.
 */
package squarechat;

public final class ChatSummary {
    public final String lastMessage;
    public final Long lastMessageTime;

    public ChatSummary(String lastMessage, Long lastMessageTime) {
        this.lastMessage = lastMessage;
        this.lastMessageTime = lastMessageTime;
    }
}
