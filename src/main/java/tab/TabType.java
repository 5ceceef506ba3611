/*
 * The eight tab identifiers, HOME first and COMMERCE_TW last.
 */
package tab;

public enum TabType {
    HOME,
    CHATS,
    CALL,
    TIMELINE,
    NEWS,
    SQUARE,
    WALLET,
    COMMERCE_TW
}
