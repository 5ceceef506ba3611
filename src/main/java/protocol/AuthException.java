/*
 * A server error that carries the authentication failure reason and names it in its message.
 */
package protocol;

public class AuthException extends ServerException {
    public final AuthErrorType type;

    public AuthException(AuthErrorType type) {
        super("auth error " + type);
        this.type = type;
    }
}
