/*
 * Square chat row that adds a ChatSummary, a show-message flag, and current and maximum member
 * counts to SquareChatListItem. The summary is also reachable through ChatListItem.
 */
package squarechat;

import chatlist.SquareChatListItem;

/** A row of a square chat. */
public final class SquareChatItem extends SquareChatListItem implements ChatListItem {
    public final ChatSummary chat;
    public final boolean showMessage;
    public final int memberCount;
    public final int maxMemberCount;

    public SquareChatItem(String chatId, String name, Status status, ChatSummary chat, boolean showMessage, int memberCount, int maxMemberCount) {
        super(chatId, name, status);
        this.chat = chat;
        this.showMessage = showMessage;
        this.memberCount = memberCount;
        this.maxMemberCount = maxMemberCount;
    }

    @Override
    public ChatSummary getChat() {
        return chat;
    }
}
