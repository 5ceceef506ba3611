package settings.event;

/** The events that settings screens send to be shown to the user. */
public final class SettingsEventTypes {
    public enum SettingsEventType {
        AUTO_REPLY_MESSAGE_MAX20ERROR
    }
}
