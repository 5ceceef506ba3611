package synctype;

/** What a sync brings up to date. */
public enum SyncType {
    SYNC_ALL
}
