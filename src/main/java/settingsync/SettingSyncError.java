/*
 * A settings sync error made of a reason, whose one kind is DATA_OUTDATED, and a message.
 */
package settingsync;

public final class SettingSyncError {
    public final Reason reason;
    public final String message;

    public SettingSyncError(Reason reason, String message) {
        this.reason = reason;
        this.message = message;
    }

    public enum Reason {
        DATA_OUTDATED
    }
}
