/*
 * Wraps one possibly null user id; hasUserId is true exactly when it is non-null.
 */
package protocol;

public final class RegisterUserIdResponse {
    public final String userId;

    public RegisterUserIdResponse(String userId) {
        this.userId = userId;
    }

    public boolean hasUserId() {
        return userId != null;
    }
}
