/*
 * Holds the suspending steps behind the backup checks and paging of MessageDataManager and behind
 * the message saving of MessageDataStoreAsyncRequester. restorePage copies one page of backup
 * texts into the message store and reports whether more remain. createChatIfMissing and
 * insertAndSummarize run in that order: the first makes sure the chat exists, then the second
 * stores the message and adds it to the chat's row.
 */
package chat.history

import backupserver.PremiumBackupServer
import jp.quatenex.line.androib.model.ChatData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import messagedb.ChatTable
import messagedb.MessageRecord
import messagemodel.ChatEventType
import messagestate.MessageStatus
import net.fenrivan.client.ServiceClientFactory
import talk.BackupMessagePage
import talk.ContentType

/** The suspending steps of MessageDataManager and MessageDataStoreAsyncRequester, each on the IO dispatcher. */
object MessageDataSteps {
    /**
     * The most texts that restorePage asks the backup server for in one page.
     */
    private const val BACKUP_PAGE_SIZE = 20

    @JvmStatic
    suspend fun isSubscriptionActive(): Boolean = withContext(Dispatchers.IO) {
        PremiumBackupServer.get().isActivated
    }

    @JvmStatic
    suspend fun hasIncrementalBackup(): Boolean = withContext(Dispatchers.IO) {
        PremiumBackupServer.get().hasBackup()
    }

    @JvmStatic
    suspend fun restorePage(manager: MessageDataManager, chatId: String, start: Int): BackupMessagePage = withContext(Dispatchers.IO) {
        val server = PremiumBackupServer.get()
        val texts = server.read(chatId, start, BACKUP_PAGE_SIZE)
        for (text in texts) {
            // Each restored text becomes a FIXED message with no chat event, ContentType.NONE and
            // time 0, and is inserted before the page is returned.
            val builder = MessageRecord.Builder(chatId, MessageStatus.FIXED, ChatEventType.NONE, null, ContentType.NONE, 0L)
            builder.content = text
            manager.messageStore.insert(builder)
        }
        // hasNext compares the end of this page with the server's total for the chat: start 0 with
        // 20 texts out of 45 gives 20 < 45, true; start 40 with 5 texts gives 45 < 45, false.
        BackupMessagePage(chatId, texts, start, start + texts.size < server.size(chatId))
    }

    @JvmStatic
    suspend fun createChatIfMissing(manager: MessageDataManager, chatName: String?, builder: MessageRecord.Builder): MessageRecord.Builder =
        withContext(Dispatchers.IO) {
            // Only a chat that is neither in the chat table nor a square chat gets a new row. Its
            // name falls back to the sender's display name from the talk service, and its member
            // list holds the sender, or is empty when fromMid is null.
            if (ChatTable.get(manager.database, builder.chatId) == null && !manager.squareChatStore.contains(builder.chatId)) {
                val name = chatName ?: builder.fromMid?.let { ServiceClientFactory.getTalkServiceClient().getProfile(it).displayName }
                ChatTable.insertIfMissing(manager.database, builder.chatId, name, ChatData.TYPE_USER, listOfNotNull(builder.fromMid))
            }
            builder
        }

    @JvmStatic
    suspend fun insertAndSummarize(manager: MessageDataManager, builder: MessageRecord.Builder): Long = withContext(Dispatchers.IO) {
        // The local id from the insert is passed to ChatTable.addMessage with the content and
        // time, and is then returned as the result.
        val localId = manager.messageStore.insert(builder)
        ChatTable.addMessage(manager.database, builder.chatId, localId, builder.content, builder.createdTime)
        localId
    }
}
