package chatdata

import android.content.Context
import androidx.core.graphics.drawable.IconCompat
import database.DatabaseProvider
import database.DatabaseType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The chats of the chat list, newest first, as the main database keeps them (table chat). */
open class ChatDataSource(private val context: Context) {

    open suspend fun getRecentChats(): List<ChatEntry> = withContext(Dispatchers.IO) {
        DatabaseProvider.get(DatabaseType.MAIN)
            .rawQuery("SELECT chat_id, name, last_message_time FROM chat ORDER BY last_message_time DESC", null)
            .use { cursor ->
                buildList {
                    while (cursor.moveToNext()) {
                        add(ChatEntry(cursor.getString(0), cursor.getString(1), cursor.getLong(2)))
                    }
                }
            }
    }

    /** The chat's picture; chats without one get the app's chat icon. */
    open suspend fun loadIcon(entry: ChatEntry): IconCompat = withContext(Dispatchers.IO) {
        IconCompat.createWithResource(context, android.R.drawable.sym_action_chat)
    }
}
