package chat.history.ui

/** What the chat room was opened with: query is the text searched for in it, if any. */
data class ChatHistoryData(val chatId: String, val query: String?)
