package pickeroptions;

/** Names the request a picker answers, so its result reaches the screen that asked. */
public final class RequestKey {
    public final String requestId;
    public final int requestCode;

    public RequestKey(String requestId, int requestCode) {
        this.requestId = requestId;
        this.requestCode = requestCode;
    }
}
