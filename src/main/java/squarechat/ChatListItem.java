/*
 * Chat rows able to hand back their ChatSummary.
 */
package squarechat;

public interface ChatListItem {
    ChatSummary getChat();
}
