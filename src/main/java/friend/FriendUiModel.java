/*
 * Names three chat setting entries as enum constants: background, text and icon.
 */
package friend;

public enum FriendUiModel {
    CHAT_SETTING_BACKGROUND,
    CHAT_SETTING_TEXT,
    CHAT_SETTING_ICON
}
