package messagestate;

/** Where a stored message stands: being sent, on the server, or failed. */
public enum MessageStatus {
    SENDING,
    FIXED,
    FAILED
}
