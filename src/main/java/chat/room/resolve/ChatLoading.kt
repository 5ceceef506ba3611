/*
 * Gathers what opening a chat room needs: ChatLoaderContext holds the repository, owner id and
 * chat id, ChatRecordRepository reads message rows from chat_history, and loadChatBlock reads the
 * chat's table row with its members. The sealed result and state classes name the outcomes the
 * loading code can report.
 */
package chat.room.resolve

import android.database.sqlite.SQLiteDatabase
import jp.quatenex.line.androib.model.ChatData
import jp.quatenex.line.androib.util.CursorSequences
import messagedb.ChatTable

/** What opening a chat room needs. */
class ChatLoaderContext(
    val repository: ChatRecordRepository,
    val ownerId: String,
    val chatId: String
)

data class ChatRecord(val messageId: Long, val chatId: String, val text: String?, val isMine: Boolean)

class ChatRecordRepository(val database: SQLiteDatabase) {

    /**
     * Rows must match both the chat id and the message id. isMine is true only when from_mid
     * equals ownerId, so a null sender gives false.
     */
    fun getRecords(messageId: Long, ownerId: String, chatId: String): List<ChatRecord> =
        CursorSequences.map(database.rawQuery(
            "SELECT id, content, from_mid FROM chat_history WHERE chat_id = ? AND id = ?",
            arrayOf(chatId, messageId.toString())
        )) { c -> ChatRecord(c.getLong(0), chatId, c.getString(1), c.getString(2) == ownerId) }.toList()
}

sealed class LoadChatResult {
    object Empty : LoadChatResult()
    data class Success(val memberList: List<String>, val chatData: ChatData) : LoadChatResult()
    data class Failure(val exception: Exception) : LoadChatResult()
}

sealed class ChatRoomState {
    data class Existing(val record: ChatRecord) : ChatRoomState()
    data class Pending(val chatId: String) : ChatRoomState()
    object NotFound : ChatRoomState()
}

/**
 * Returns null when the chat table has no row for the chat id; otherwise it returns the chat data
 * paired with its member mids.
 */
fun loadChatBlock(context: ChatLoaderContext): Pair<ChatData, List<String>>? {
    val chatData = ChatTable.get(context.repository.database, context.chatId) ?: return null
    return chatData to chatData.memberMids
}
