package tab;

/** The tabs of the main screen's tab bar, in their order. */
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
