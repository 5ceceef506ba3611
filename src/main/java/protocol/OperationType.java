package protocol;

/** The kinds of operation the talk server hands out (and SEND_MESSAGE, which the app queues itself). */
public enum OperationType {
    SEND_MESSAGE(3),
    RECEIVE_MESSAGE(4),
    NOTIFIED_REGISTER_USER(11),
    NOTIFIED_INVITE_INTO_CHAT(17),
    NOTIFIED_ACCEPT_CHAT_INVITATION(18),
    LEAVE_ROOM(22),
    NOTIFIED_UPDATE_CHATROOMBGM(30),
    UPDATE_SERVICE_CHAT_NOTIFICATION_TEXT(31),
    UPDATE_PROFILE(1),
    NOTIFIED_FORCE_SYNC(40),
    NOTIFIED_FRIEND_REQUEST(41),
    NOTIFIED_REDIRECT(42),
    REGISTER_USERID(43);

    private final int value;

    OperationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
