/*
 * The kinds of chat event a message row records, which MessageStore stores by ordinal.
 */
package messagemodel;

public enum ChatEventType {
    NONE,
    LEAVEROOM,
    JOINED
}
