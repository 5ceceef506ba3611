/*
 * Shared suspending steps for the upgrade tasks. One copies an old general-key string into the
 * badge settings when the new value is unset. The other pushes an old general-key boolean to
 * settings sync when the user is logged in.
 */
package app.upgrade

import android.content.Context
import auth.AuthState
import component.AccountSettingsProvider
import jp.quatenex.line.androib.db.bravodor.dao.BravoDorDao
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey
import messagebadge.MessageCountBadge
import settingsync.SettingSyncManager

/** The suspending steps of the app upgrade tasks. */
object UpgradeSteps {
    @JvmStatic
    suspend fun migrateSquareKey(context: Context, key: String, oldKey: GeneralKey) {
        val member = AccountSettingsProvider.get(context, MessageCountBadge.KEY)
        val current = member.getString(key)
        val old = BravoDorDao.getString(oldKey)
        // An existing new value always wins, and a missing old value writes nothing, so running
        // this again changes nothing.
        if (current == null && old != null) member.putString(key, old)
    }

    @JvmStatic
    suspend fun syncIfLoggedIn(context: Context, key: GeneralKey) {
        if (!AuthState.isLoggedIn()) return
        // Because of != false, a missing (null) old value is sent as true; only a stored false is
        // sent as false.
        AccountSettingsProvider.get(context, SettingSyncManager.KEY).update(key, BravoDorDao.getBoolean(key) != false)
    }
}
