/*
 * Maps server authentication error codes 1 to 4 to named reasons, and back again.
 */
package protocol;

/** Why the server refused the account's authentication. */
public enum AuthErrorType {
    AUTHENTICATION_FAILED(1),
    NOT_AUTHORIZED_DEVICE(2),
    ACCOUNT_SUSPENDED(3),
    SESSION_EXPIRED(4);

    private final int value;

    AuthErrorType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * A linear scan over the four values; an unknown code such as 0 or 5 returns null.
     */
    public static AuthErrorType findByValue(int value) {
        for (AuthErrorType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
