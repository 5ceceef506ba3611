/*
 * Kinds of message content, kept in ordinal order.
 */
package talk;

public enum ContentType {
    NONE,
    IMAGE,
    VIDEO,
    AUDIO,
    FILE,
    STICKER;

    /**
     * Looks the value up by ordinal: 0 gives NONE and 5 gives STICKER. Any value outside 0..5
     * throws ArrayIndexOutOfBoundsException.
     */
    public static ContentType fromValue(int value) {
        return values()[value];
    }
}
