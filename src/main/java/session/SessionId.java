package session;

import java.util.UUID;

/** The id of this run of the app, for its logs. */
public final class SessionId {
    private static final String ID = UUID.randomUUID().toString();

    private SessionId() {
    }

    public static String get() {
        return ID;
    }
}
