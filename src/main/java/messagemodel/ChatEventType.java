package messagemodel;

/** The chat event a message stands for. */
public enum ChatEventType {
    NONE,
    LEAVEROOM,
    JOINED
}
