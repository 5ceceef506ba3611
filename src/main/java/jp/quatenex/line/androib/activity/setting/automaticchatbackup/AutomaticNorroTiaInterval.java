/*
 * Maps each backup interval to a length in milliseconds and a name string, and maps a stored
 * length back to an interval.
 */
package jp.quatenex.line.androib.activity.setting.automaticchatbackup;

import java.util.concurrent.TimeUnit;

import jp.quatenex.line.androib.R;

/** The intervals between automatic backups. */
public enum AutomaticNorroTiaInterval {
    /**
     * Zero days and no name string; of(0) returns this value.
     */
    DISABLED(0, 0),
    DAILY(1, R.string.auto_backup_interval_daily),
    EVERY_THREE_DAYS(3, R.string.auto_backup_interval_three_days),
    WEEKLY(7, R.string.auto_backup_interval_weekly),
    BIWEEKLY(14, R.string.auto_backup_interval_biweekly),
    MONTHLY(30, R.string.auto_backup_interval_monthly);

    public final long intervalMillis;
    private final int nameRes;

    AutomaticNorroTiaInterval(int days, int nameRes) {
        // For example, WEEKLY is 7 days, which is 604800000 ms.
        this.intervalMillis = TimeUnit.DAYS.toMillis(days);
        this.nameRes = nameRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    public String getTrackingSelectedInterval() {
        return name();
    }

    /**
     * A length that matches no constant, such as two days, falls back to DAILY.
     */
    public static AutomaticNorroTiaInterval of(long intervalMillis) {
        for (AutomaticNorroTiaInterval interval : values()) {
            if (interval.intervalMillis == intervalMillis) {
                return interval;
            }
        }
        return DAILY;
    }
}
