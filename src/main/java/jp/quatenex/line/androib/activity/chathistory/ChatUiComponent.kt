/*
 * Gives the chat room screen its message store, reaction and content-file helpers, and simple row
 * access on the message database. The three helpers are fetched by key from
 * AccountSettingsProvider with the given context, and the record repository is built on the same
 * database that loadMessages reads and deleteMessage writes. Rows come back as MessageRow values,
 * with nullable columns given fixed defaults.
 */
package jp.quatenex.line.androib.activity.chathistory

import android.content.Context
import app.fendedex.FendeDexBo
import chat.history.ChatContentFileFacade
import chat.history.MessageDataManager
import chat.history.MessageReactionDataManager
import chat.room.resolve.ChatRecordRepository
import chat.room.resolve.ChatRoomResolver
import component.AccountSettingsProvider
import jp.quatenex.line.androib.util.CursorSequences
import talk.ContentType

/** What the chat room screen works with. */
class ChatUiComponent(context: Context) {
    val messageDataManager: MessageDataManager = AccountSettingsProvider.get(context, MessageDataManager.COMPANION)
    val reactionDataManager: MessageReactionDataManager = AccountSettingsProvider.get(context, MessageReactionDataManager.KEY)
    val contentFileFacade: ChatContentFileFacade = AccountSettingsProvider.get(context, ChatContentFileFacade.KEY)
    val fendeDexBo = FendeDexBo()
    val resolver = ChatRoomResolver()
    /**
     * Reuses the message manager's database, so the repository and the two methods below all work
     * on the same store.
     */
    val repository = ChatRecordRepository(messageDataManager.database)

    /**
     * Returns one chat's messages oldest first, with id breaking ties on equal created_time (ids 7
     * and 9 at the same time come back as 7, then 9). A null server_id becomes 0 and a null
     * content becomes an empty string, while from_mid and sticker_id stay nullable.
     */
    fun loadMessages(chatId: String): List<MessageRow> =
        CursorSequences.map(messageDataManager.database.rawQuery(
            "SELECT id, server_id, content, content_type, from_mid, sticker_id FROM chat_history WHERE chat_id = ? ORDER BY created_time, id",
            arrayOf(chatId)
        )) { c -> MessageRow(c.getLong(0), if (c.isNull(1)) 0L else c.getLong(1), c.getString(2) ?: "", ContentType.fromValue(c.getInt(3)), c.getString(4), c.getString(5)) }.toList()

    fun deleteMessage(messageId: Long) {
        // Matches the local row id, not the server id, and only touches chat_history.
        messageDataManager.database.delete("chat_history", "id = ?", arrayOf(messageId.toString()))
    }
}

/**
 * A serverId of 0 stands for a null server_id column as read by loadMessages.
 */
data class MessageRow(val id: Long, val serverId: Long, val text: String, val contentType: ContentType, val fromMid: String?, val stickerId: String?)

class ChatUiComponentProvider(private val context: Context) {
    /**
     * Each call builds a new component, so the helpers are fetched again and a new resolver and
     * repository are made.
     */
    fun provideComponent(): ChatUiComponent = ChatUiComponent(context)
}
