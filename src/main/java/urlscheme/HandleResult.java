/*
 * Outcome of handling a link: shared success and failure instances, told apart by identity, or an
 * error that holds a message resource id.
 */
package urlscheme;

public class HandleResult {
    public static final HandleResult SUCCESS = new HandleResult();
    public static final HandleResult FAILURE = new HandleResult();

    public static final class ErrorResult extends HandleResult {
        public final int messageResId;

        public ErrorResult(int messageResId) {
            this.messageResId = messageResId;
        }
    }
}
