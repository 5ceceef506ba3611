package friend;

/** Keys of the themable parts of the chat settings screen, which a theme may colour. */
public enum FriendUiModel {
    CHAT_SETTING_BACKGROUND,
    CHAT_SETTING_TEXT,
    CHAT_SETTING_ICON
}
