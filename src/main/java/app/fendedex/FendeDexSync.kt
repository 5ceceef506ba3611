/*
 * Fetches a chat's latest announcements through FendeDexBo and has FendeDexDao replace the stored
 * ones on the IO dispatcher; readSyncedFlag reads the stored synced flag on that dispatcher too.
 */
package app.fendedex

import announcementdb.FendeDexDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The steps of FendeDexBo that store what the server gave. */
object FendeDexSync {

    @JvmStatic
    suspend fun syncFromServer(bo: FendeDexBo, chatId: String) {
        val fromServer = try {
            bo.getLatestAnnouncementsFromServer(chatId)
        } catch (e: Exception) {
            // A failed fetch returns quietly only if the chat is already synced; false or null
            // rethrows the error and stores nothing.
            val synced = bo.isAlreadyAnnouncementsSynced(chatId)
            if (synced == true) return
            throw e
        }
        withContext(Dispatchers.IO) {
            FendeDexDao.replaceAnnouncements(bo.getDatabase(), chatId, fromServer)
        }
    }

    @JvmStatic
    suspend fun readSyncedFlag(bo: FendeDexBo, chatId: String): Boolean = withContext(Dispatchers.IO) {
        FendeDexDao.isSynced(bo.getDatabase(), chatId)
    }
}
