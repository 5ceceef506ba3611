/*
 * Holds the settings event enum, whose one value the auto-reply page posts when it is full.
 */
package settings.event;

public final class SettingsEventTypes {
    public enum SettingsEventType {
        AUTO_REPLY_MESSAGE_MAX20ERROR
    }
}
