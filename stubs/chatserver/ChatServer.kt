package chatserver

import android.content.Context
import component.ComponentFactory

/** Stand-in for the talk server's chats and messages. */
class ChatServer {
    class Chat(val id: String, val name: String, val isKeepMemo: Boolean)

    class Message(val chatId: String, val id: Long, val text: String, val fromMe: Boolean) {
        var pinned = false
        var reported = false
    }

    private val chats = linkedMapOf<String, Chat>()
    private val messages = mutableListOf<Message>()

    @Synchronized
    fun addChat(id: String, name: String, isKeepMemo: Boolean = false) = Chat(id, name, isKeepMemo).also { chats[id] = it }

    @Synchronized
    fun addMessage(chatId: String, id: Long, text: String, fromMe: Boolean) =
        Message(chatId, id, text, fromMe).also { messages.add(it) }

    @Synchronized
    fun chat(id: String): Chat? = chats[id]

    @Synchronized
    fun message(chatId: String, id: Long): Message? = messages.firstOrNull { it.chatId == chatId && it.id == id }

    @Synchronized
    fun search(query: String): List<Message> = messages.filter { it.text.contains(query, ignoreCase = true) }

    @Synchronized
    fun deleteMessage(chatId: String, id: Long) = messages.removeAll { it.chatId == chatId && it.id == id }

    companion object {
        @JvmField
        val KEY = object : ComponentFactory<ChatServer>() {
            override fun create(context: Context) = ChatServer()
        }
    }
}
