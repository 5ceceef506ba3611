/*
 * A chat list row that also carries a status, NORMAL or DELETED.
 */
package chatlist;

public class SquareChatListItem extends ChatListItem {
    public final Status status;

    public SquareChatListItem(String chatId, String name, Status status) {
        super(chatId, name);
        this.status = status;
    }

    public enum Status {
        NORMAL,
        DELETED
    }
}
