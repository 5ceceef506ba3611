/*
 * Backup tracking action values, whose one value marks choosing an interval.
 */
package backuptracking;

public enum BackupTrackingAction {
    SELECT_INTERVAL
}
