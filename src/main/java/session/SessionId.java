/*
 * Holds one random UUID, made when the class initializes and returned by every get.
 */
package session;

import java.util.UUID;

public final class SessionId {
    private static final String ID = UUID.randomUUID().toString();

    private SessionId() {
    }

    public static String get() {
        return ID;
    }
}
