package messagemodel;

/** The chat event a message stands for; NONE for a message a member wrote. */
public enum ChatEventType {
    NONE,
    LEAVEROOM,
    JOINED
}
