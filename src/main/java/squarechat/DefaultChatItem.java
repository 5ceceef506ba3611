/*
 * Ordinary chat row: a chatlist.ChatListItem that also implements this package's ChatListItem by
 * returning its summary.
 */
package squarechat;

public final class DefaultChatItem extends chatlist.ChatListItem implements ChatListItem {
    public final ChatSummary chat;

    public DefaultChatItem(String chatId, String name, ChatSummary chat) {
        super(chatId, name);
        this.chat = chat;
    }

    @Override
    public ChatSummary getChat() {
        return chat;
    }
}
