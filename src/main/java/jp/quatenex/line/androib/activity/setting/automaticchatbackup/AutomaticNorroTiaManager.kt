/*
 * Reads and writes the backup settings in a private preferences file, and computes the next backup
 * time from the stored interval. KEY creates an instance for a given context.
 */
package jp.quatenex.line.androib.activity.setting.automaticchatbackup

import android.content.Context
import android.content.SharedPreferences
import component.ComponentFactory
import settingsync.SettingSyncError
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/** The automatic chat backup, kept in the "automatic_chat_backup" preferences. */
class AutomaticNorroTiaManager(context: Context) {
    private val preferences = context.getSharedPreferences("automatic_chat_backup", Context.MODE_PRIVATE)

    fun getSharedPreferences(): SharedPreferences = preferences

    fun getGoogleAccountName(): String? = preferences.getString("googleAccountName", null)

    fun isEnabled(): Boolean = preferences.getBoolean("enabled", false)

    fun setEnabled(enabled: Boolean, reason: SettingSyncError?) {
        // A null reason writes a null string, which SharedPreferences treats as removing the
        // stored reason. apply writes to disk asynchronously.
        preferences.edit().putBoolean("enabled", enabled).putString("disabledReason", reason?.reason?.name).apply()
    }

    fun setIntervalMillis(intervalMillis: Long) {
        preferences.edit().putLong("intervalMillis", intervalMillis).apply()
    }

    /**
     * Defaults to one day, 86400000 ms, which the interval enum maps to DAILY.
     */
    fun getSchedule() = Schedule(preferences.getLong("intervalMillis", TimeUnit.DAYS.toMillis(1)))

    class Schedule(val intervalMillis: Long) {
        // Adds up to one hour of random jitter. With a daily interval, the result falls between 24
        // hours and just under 25 hours from now.
        fun calculateNextBackupTimeMillisWithJitter(context: Context): Long =
            System.currentTimeMillis() + intervalMillis + Random.nextLong(TimeUnit.HOURS.toMillis(1))
    }

    companion object {
        @JvmField
        val KEY: ComponentFactory<AutomaticNorroTiaManager> = object : ComponentFactory<AutomaticNorroTiaManager>() {
            override fun create(context: Context) = AutomaticNorroTiaManager(context)
        }
    }
}
