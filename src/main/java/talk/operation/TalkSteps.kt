/*
 * Suspending steps for the talk operation processors, each running its database or network work on
 * Dispatchers.IO through withContext. Local state lives in the MAIN database (ChatTable and
 * chat_history), and remote calls go through the talk service client. Both db and client are
 * getters, so each use asks the factory again rather than holding an instance. loadOrCreateChat
 * chains loadChat, fetchChat and insertChat. @JvmStatic lets the Java processors call each step as
 * a static method that takes a trailing continuation.
 */
package talk.operation

import android.content.ContentValues
import android.content.Context
import chat.ChatModels.ChatInfo
import component.AccountSettingsProvider
import contentfile.ContentFileStore
import contentfile.MessageFileKey
import dbaccess.DatabaseManager
import dbaccess.DatabaseType
import jp.quatenex.line.androib.model.ChatData
import jp.quatenex.line.androib.thrift.client.TalkServiceClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import messagedb.ChatTable
import messagestate.MessageStatus
import net.fenrivan.client.ServiceClientFactory
import profile.ServiceConstants
import protocol.Message
import protocol.Profile
import servicechat.State
import squareserver.SquareServer
import squarestore.SquareChatStore
import sticker.Request

/** The suspending steps of the talk operation processors. */
object TalkSteps {
    private val db get() = DatabaseManager.getDatabase(DatabaseType.MAIN)
    private val client: TalkServiceClient get() = ServiceClientFactory.getTalkServiceClient()

    @JvmStatic
    suspend fun loadChat(chatId: String): ChatInfo = withContext(Dispatchers.IO) {
        // A row in the chat table gives a stored ChatInfo. Failing that, a hit in the square chat
        // store gives a stored square chat with an empty name and no members. Anything else
        // becomes an unstored user-chat placeholder, which loadOrCreateChat then fetches.
        val chat = ChatTable.get(db, chatId)
        when {
            chat != null -> ChatInfo(chatId, chat.name, chat.type, chat.memberMids, true)
            SquareChatStore().contains(chatId) ->
                ChatInfo(chatId, "", ChatInfo.TYPE_SQUARE, emptyList(), true)
            else -> ChatInfo(chatId, "", ChatData.TYPE_USER, emptyList(), false)
        }
    }

    @JvmStatic
    suspend fun fetchChat(chat: ChatInfo): ChatInfo = withContext(Dispatchers.IO) {
        // Uses the server's chat when it has one. Otherwise it builds an unstored one-to-one chat
        // named after the peer's display name, with the own mid and the peer id as members.
        client.getChat(chat.chatId) ?: ChatInfo(
            chat.chatId, client.getProfile(chat.chatId).displayName, ChatData.TYPE_USER,
            listOf(client.profile.mid, chat.chatId), false
        )
    }

    @JvmStatic
    suspend fun insertChat(chat: ChatInfo): ChatInfo = withContext(Dispatchers.IO) {
        // Inserts only when the row is missing, then returns a copy marked stored whether or not a
        // row was written.
        ChatTable.insertIfMissing(db, chat.chatId, chat.name, chat.type, chat.memberMids)
        ChatInfo(chat.chatId, chat.name, chat.type, chat.memberMids, true)
    }

    @JvmStatic
    suspend fun loadOrCreateChat(chatId: String): ChatInfo {
        val chat = loadChat(chatId)
        // Example: an id that is neither in the chat table nor a square chat loads as unstored, so
        // fetchChat asks the server and insertChat saves the answer, which comes back stored. A
        // square chat is never fetched.
        return if (chat.stored) chat else insertChat(fetchChat(chat))
    }

    @JvmStatic
    suspend fun send(message: Message, square: Boolean): Long = withContext(Dispatchers.IO) {
        if (square) SquareServer.get().sendMessage(message) else client.sendMessage(message)
    }

    @JvmStatic
    suspend fun markSent(localId: Long, serverId: Long): Long = withContext(Dispatchers.IO) {
        val values = ContentValues()
        // server_id is written only for a positive id, so a row marked FAILED keeps whatever
        // server_id it had.
        values.put("status", (if (serverId > 0) MessageStatus.FIXED else MessageStatus.FAILED).ordinal)
        if (serverId > 0) values.put("server_id", serverId)
        db.update("chat_history", values, "id = ?", arrayOf(localId.toString()))
        serverId
    }

    @JvmStatic
    suspend fun resolveSticker(request: Request): String = withContext(Dispatchers.IO) {
        client.resolveCombinationSticker(request.combinationId)
    }

    @JvmStatic
    suspend fun newMessageOrNull(message: Message): Message? = withContext(Dispatchers.IO) {
        // Returns null when a chat_history row already carries this server id, letting callers
        // drop duplicates; use closes the cursor.
        db.rawQuery("SELECT 1 FROM chat_history WHERE server_id = ?", arrayOf(message.id.toString())).use {
            if (it.moveToFirst()) null else message
        }
    }

    @JvmStatic
    suspend fun downloadContent(store: ContentFileStore, chatId: String, localId: Long, serverId: Long): Long = withContext(Dispatchers.IO) {
        // The file is keyed by chat and local id. Missing parent directories are created, the full
        // content replaces any existing file, and the file length in bytes is returned.
        val file = store.getFile(MessageFileKey(chatId, localId))
        file.parentFile?.mkdirs()
        file.writeBytes(client.getMessageContent(serverId))
        file.length()
    }

    @JvmStatic
    suspend fun findUserByPhoneNumber(phoneNumber: String): Profile? = withContext(Dispatchers.IO) {
        client.findUserByPhoneNumber(phoneNumber)
    }

    @JvmStatic
    suspend fun syncAddressBook(): List<String> = withContext(Dispatchers.IO) { client.syncAddressBook() }

    @JvmStatic
    suspend fun setMembers(chatId: String, add: String?, remove: String?): ChatData? = withContext(Dispatchers.IO) {
        // Returns null for an unknown chat. add is appended only when absent, remove drops one
        // occurrence, and members are saved comma-joined before the updated row is read back.
        val chat = ChatTable.get(db, chatId) ?: return@withContext null
        val members = chat.memberMids.toMutableList()
        if (add != null && add !in members) members.add(add)
        members.remove(remove)
        ChatTable.update(db, chatId, ContentValues().apply { put("member_mids", members.joinToString(",")) })
        ChatTable.get(db, chatId)
    }

    @JvmStatic
    suspend fun deleteChat(chatId: String): String = withContext(Dispatchers.IO) {
        ChatTable.delete(db, chatId)
        chatId
    }

    @JvmStatic
    suspend fun setBgm(chatId: String, bgm: String?) = withContext(Dispatchers.IO) {
        ChatTable.update(db, chatId, ContentValues().apply { put("bgm", bgm) })
    }

    @JvmStatic
    suspend fun setNotificationText(chatId: String, text: String?): State = withContext(Dispatchers.IO) {
        val chat = ChatTable.get(db, chatId)
        // Returns UNCHANGED for a missing chat or an identical text, and writes nothing then;
        // otherwise the new text is written and UPDATED is returned.
        if (chat == null || chat.notificationText == text) State.UNCHANGED
        else {
            ChatTable.update(db, chatId, ContentValues().apply { put("notification_text", text) })
            State.UPDATED
        }
    }

    @JvmStatic
    suspend fun loadChatData(chatId: String): ChatData? = withContext(Dispatchers.IO) { ChatTable.get(db, chatId) }

    @JvmStatic
    suspend fun refreshProfile(context: Context): Profile = withContext(Dispatchers.IO) {
        // Copies the server's mid and display name into the account's own stored profile, then
        // returns the server profile.
        val profile = client.profile
        val own = AccountSettingsProvider.get(context, ServiceConstants.PROFILE_SERVICE).profile
        own.mid = profile.mid
        own.name = profile.displayName
        profile
    }
}
