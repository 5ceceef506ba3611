/*
 * Fixed integer ids for notification kinds, 1001 and 1002, read through getPrimaryId.
 */
package notification;

public enum NotificationId {
    NEW_FRIEND_REQUESTS(1001),
    SERVICE_CHAT(1002);

    private final int primaryId;

    NotificationId(int primaryId) {
        this.primaryId = primaryId;
    }

    public int getPrimaryId() {
        return primaryId;
    }
}
