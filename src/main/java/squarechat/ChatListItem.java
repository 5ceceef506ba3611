package squarechat;

/** A row of the chat list as its view holder binds it. */
public interface ChatListItem {
    ChatSummary getChat();
}
