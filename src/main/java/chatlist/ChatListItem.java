/*
 * Pairs a chat list row's chat id with a Room that wraps its name; the Room is built once, and
 * getRoom returns that same object every time.
 */
package chatlist;

/** A row of the chat list. */
public class ChatListItem {
    public final String chatId;
    private final Room room;

    public ChatListItem(String chatId, String name) {
        this.chatId = chatId;
        this.room = new Room(name);
    }

    public Room getRoom() {
        return room;
    }

    public static final class Room {
        public final String name;

        public Room(String name) {
            this.name = name;
        }
    }
}
