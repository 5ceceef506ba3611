/*
 * Each ChannelType pairs a fixed channel id, also used as the group key by the notification
 * builder, with the title shown to the user.
 */
package notification;

/** The notification channels of the app. */
public final class NotificationChannels {
    private NotificationChannels() {
    }

    public enum ChannelType {
        FRIEND_REQUEST("friend_request", "Friend requests"),
        SERVICE_CHAT("service_chat", "Official account chats");

        public final String id;
        public final String title;

        ChannelType(String id, String title) {
            this.id = id;
            this.title = title;
        }
    }
}
