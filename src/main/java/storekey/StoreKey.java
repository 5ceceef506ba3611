package storekey;

/** The keys of LocalStore. */
public enum StoreKey {
    APP_RECEIVED_AUTH_ERROR_TIME,
    APP_RECEIVED_AUTH_ERROR_CODE
}
