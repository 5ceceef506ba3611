/*
 * Backup tracking category values, whose one value covers updating intervals.
 */
package backuptracking;

public enum BackupTrackingCategory {
    UPDATE_INTERVALS
}
