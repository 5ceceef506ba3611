/*
 * The send state of a message, stored by ordinal in the status column.
 */
package messagestate;

public enum MessageStatus {
    SENDING,
    FIXED,
    FAILED
}
