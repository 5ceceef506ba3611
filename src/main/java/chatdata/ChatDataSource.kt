package chatdata

import android.content.Context
import androidx.core.graphics.drawable.IconCompat
import database.DatabaseProvider
import database.DatabaseType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import messagedb.ChatTable

/** The chats of the chat list, newest first, as the main database keeps them (table chat). */
open class ChatDataSource(private val context: Context) {

    open suspend fun getRecentChats(): List<ChatEntry> = withContext(Dispatchers.IO) {
        ChatTable.list(DatabaseProvider.get(DatabaseType.MAIN)).map { ChatEntry(it.chatId, it.name, it.lastCreatedTime) }
    }

    open suspend fun loadIcon(entry: ChatEntry): IconCompat = withContext(Dispatchers.IO) {
        IconCompat.createWithResource(context, android.R.drawable.sym_action_chat)
    }
}
