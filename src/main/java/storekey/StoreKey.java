/*
 * Keys for the time and code of a received auth error.
 */
package storekey;

public enum StoreKey {
    APP_RECEIVED_AUTH_ERROR_TIME,
    APP_RECEIVED_AUTH_ERROR_CODE
}
