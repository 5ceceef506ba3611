package messagestate;

/** Where a stored message stands. */
public enum MessageStatus {
    SENDING,
    FIXED,
    FAILED
}
