package connection;

/** The services the app talks to; NORMAL is the talk service. */
public enum ServiceType {
    NORMAL,
    BUDDY,
    OLD_UNIFIEDSHOP,
    OLD_UNIFIEDSHOP_SECURE,
    MELDEREL,
    MELDEREL_SECURE,
    SHOP,
    SHOP_AUTH,
    SHOP_RECOMMENDATION,
    SHOP_LFL_PREMIUM,
    CHANNEL,
    CALL,
    CALL_SECURE,
    PAYMENT,
    PAYMENT_SECURE,
    WALLET,
    WALLET_SECURE,
    BEACON_QUERY,
    BEACON,
    POINT,
    SQUARE_NEW,
    SQUARE_BOT,
    COIN,
    CHAT_APP,
    USER_PROVIDED_DATA,
    NEW_REGISTRATION,
    SECONDARY_QR_LOGIN
}
