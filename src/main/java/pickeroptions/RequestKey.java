/*
 * Pairs a request's string id with its integer request code, so both travel together.
 */
package pickeroptions;

public final class RequestKey {
    public final String requestId;
    public final int requestCode;

    public RequestKey(String requestId, int requestCode) {
        this.requestId = requestId;
        this.requestCode = requestCode;
    }
}
