/*
 * Single shared key object whose toString() gives the preference name SyncTimeKeys uses.
 */
package syncstate;

public final class LastSyncKey {
    public static final LastSyncKey INSTANCE = new LastSyncKey();

    private LastSyncKey() {
    }

    @Override
    public String toString() {
        return "last_sync";
    }
}
