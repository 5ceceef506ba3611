/*
 * Kinds of sync. SyncManager uses a constant's name both as the server argument and as its
 * preference key.
 */
package synctype;

public enum SyncType {
    SYNC_ALL
}
