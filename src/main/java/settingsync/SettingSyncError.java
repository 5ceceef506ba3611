package settingsync;

/** Why a setting was changed by the app rather than by the user, with a message. */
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
